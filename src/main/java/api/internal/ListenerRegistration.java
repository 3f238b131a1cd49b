/*
 * Keeps a registration's listener holder and auto-resolve flag; the constructor sets features to
 * null in each instance.
 */
package api.internal;

import common.Feature;

public abstract class ListenerRegistration<A, L> {

    public final ListenerHolder<L> holder;

    public final Feature[] features;
    public final boolean autoResolve;

    public ListenerRegistration(ListenerHolder listenerHolder, boolean z10) {
        this.holder = listenerHolder;
        this.features = null;
        this.autoResolve = z10;
    }

}
