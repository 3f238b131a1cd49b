/*
 * Registers a listener; the task code is 3. execute calls the register method with the completer.
 * It then files the registration in the client record under its holder's key, which is where
 * ListenerTask looks it up to unregister. Features and auto-resolve come from the registrar.
 */
package api.internal;

import common.Feature;
import tasks.TaskCompletionSource;

public final class RemoveListenerTask extends TypedApiCall<Void> {
    public final Registration registration;

    public RemoveListenerTask(Registration registration, TaskCompletionSource<Void> completionSource) {
        super(3, completionSource);
        this.registration = registration;
    }

    @Override
    public final void notifyCompletion(CompletionTracker task, boolean z10) {
    }

    @Override
    public final Feature[] getRequiredFeatures(GoogleApiManager.ClientRecord<?> task) {
        return this.registration.registrar.features;
    }

    @Override
    public final boolean isAutoResolve(GoogleApiManager.ClientRecord<?> task) {
        return this.registration.registrar.autoResolve;
    }

    @Override
    public final void execute(GoogleApiManager.ClientRecord<?> task) {
        ((BooleanRegistration) this.registration.registrar).registry.registerMethod.invoke(task.client, this.completer);
        ListenerHolder.ListenerKey<?> listenerKey = this.registration.registrar.holder.listenerKey;
        // A holder whose key is already cleared is still registered remotely, but it is not
        // recorded, so no later unregister can find it.
        if (listenerKey != null) {
            task.registrations.put(listenerKey, this.registration);
        }
    }
}
