/*
 * Mutable holder for the register method, the unregister method and the listener holder.
 */
package api.internal;

import tasks.TaskCompletionSource;

public final class RegistrationBuilder<A, L> {
    public ApiMethod<A, TaskCompletionSource<Void>> registerMethod;
    public ApiMethod<A, TaskCompletionSource<Boolean>> unregisterMethod;
    public ListenerHolder<L> listenerHolder;
}
