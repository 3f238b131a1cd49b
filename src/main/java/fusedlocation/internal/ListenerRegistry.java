/*
 * Tracks location listener registrations for one service connection and turns them into service
 * calls. addRequest wraps a caller's listener in a LocationListenerHolder cached by listener key.
 * clearAllListeners sends a removal for every tracked entry and empties the maps, and
 * removeAllIfPending issues a deferred remove-all once. Each map is guarded by its own monitor,
 * and addRequest and removeAllIfPending both require a connected client.
 */
package fusedlocation.internal;

import api.internal.ListenerHolder;
import location.LocationApi;
import location.LocationResultListener;
import service.ServiceProvider;

import java.util.HashMap;

public final class ListenerRegistry {
	public final ServiceProvider client;
	/**
	 * While true, the next removeAllIfPending call sends removeAllUpdates and clears the flag.
	 */
	public boolean removeAllPending = false;
	public final HashMap<Object, ListenerKey> pendingRequests = new HashMap<>();
	public final HashMap<Object, LocationCallbackKey> pendingRemovals = new HashMap<>();
	public final HashMap<ListenerHolder.ListenerKey, LocationListenerHolder> listenerHolders = new HashMap<>();

	public ListenerRegistry(ServiceProvider client) {
		this.client = client;
	}

	public final void addRequest(LocationRequestInternal request, ListenerHolder<LocationResultListener> listenerHolder, LocationApi.RequestCallback notifier) {
		if (!((LocationServiceClient) client.client).isConnected()) {
			throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
		}
		LocationListenerHolder locationListenerHolder;
		ListenerHolder.ListenerKey listenerKey = listenerHolder.key;
		// A listener holder whose key is null gets no wrapper, so the method returns without
		// contacting the service.
		if (listenerKey == null) {
			locationListenerHolder = null;
		} else {
			synchronized (this.listenerHolders) {
				locationListenerHolder = this.listenerHolders.get(listenerKey);
				// Reusing the cached wrapper means repeat requests for one key share a single
				// wrapper, which unregisterListener later finds by that key.
				if (locationListenerHolder == null) {
					locationListenerHolder = new LocationListenerHolder(listenerHolder);
				}
				this.listenerHolders.put(listenerKey, locationListenerHolder);
			}
		}
		if (locationListenerHolder == null) {
			return;
		}
		// Operation 1 is the code this class sends for a new request; the removals below send 2.
		client.getService().requestLocationUpdates(new LocationRequestUpdate(1, request, null, null, locationListenerHolder, notifier));
	}

	public final void clearAllListeners() {
			// Each map is locked on its own, only while its entries are sent and cleared, and null
			// values are skipped. A failing service call propagates out and leaves that map and
			// the later ones uncleared.
			synchronized (pendingRequests) {
				for (ListenerKey pendingRequest : pendingRequests.values()) {
					if (pendingRequest != null) {
						client.getService().requestLocationUpdates(new LocationRequestUpdate(2, null, pendingRequest, null, null, null));
					}
				}
				pendingRequests.clear();
			}
			synchronized (listenerHolders) {
				for (LocationListenerHolder pendingListenerHolder : listenerHolders.values()) {
					if (pendingListenerHolder != null) {
						client.getService().requestLocationUpdates(new LocationRequestUpdate(2, null, null, null, pendingListenerHolder, null));
					}
				}
				listenerHolders.clear();
			}
			synchronized (pendingRemovals) {
				for (LocationCallbackKey pendingRemoval : pendingRemovals.values()) {
					if (pendingRemoval != null) {
						client.getService().removeLocationUpdates(new LocationCallbackRequest(2, null, pendingRemoval, null));
					}
				}
				pendingRemovals.clear();
		}
	}

	public final void removeAllIfPending() {
		if (removeAllPending) {
			if (!((LocationServiceClient) client.client).isConnected()) {
				throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
			}
			client.getService().removeAllUpdates();
			// The flag is reset only after removeAllUpdates returns, so a thrown exception leaves
			// it set for a later attempt.
			removeAllPending = false;
		}
	}
}
