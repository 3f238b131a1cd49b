/*
 * Generic base built from a listener key that it does not store.
 */
package api.internal;

public abstract class ListenerDelegate<A, L> {

    public ListenerDelegate(ListenerHolder.ListenerKey<L> listenerKey) {
    }

}
