/*
 * Wraps a caller's listener holder so it can be passed to the service as the listener in a
 * LocationRequestUpdate.
 */
package fusedlocation.internal;

import api.internal.ListenerHolder;
import location.LocationListenerBase;
import location.LocationResultListener;

public final class LocationListenerHolder extends LocationListenerBase {
	public final ListenerHolder<LocationResultListener> listener;

	public LocationListenerHolder(ListenerHolder<LocationResultListener> listener) {
		this.listener = listener;
	}
}
