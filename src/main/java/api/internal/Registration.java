/*
 * Groups a ListenerRegistration, a ListenerDelegate and a Runnable held as unregister, so a caller
 * can keep all three together and run unregister later.
 */
package api.internal;

public final class Registration {
    public final ListenerRegistration<Object, ?> registrar;
    public final ListenerDelegate<Object, ?> holder;
    public final Runnable unregister;

    public Registration(ListenerRegistration<Object, ?> listenerRegistration, ListenerDelegate<Object, ?> listenerDelegate, Runnable runnable) {
        this.registrar = listenerRegistration;
        this.holder = listenerDelegate;
        this.unregister = runnable;
    }
}
