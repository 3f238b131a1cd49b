/*
 * Location service client that keeps a ListenerRegistry bound to its service provider.
 * unregisterListener drops one listener's wrapper and tells the service to remove it. disconnect
 * first cleans up all registered listeners and any pending remove-all while still connected, then
 * always hands off to the base disconnect.
 */
package fusedlocation.internal;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import api.ApiClient;
import api.internal.ListenerHolder;
import common.ClientSettings;
import location.StatusCallback;

public final class LocationClientImpl extends LocationServiceClient {

	/**
	 * Field initializers run after the superclass constructor, so serviceProvider is read once the
	 * base client has been built.
	 */
	public final ListenerRegistry listenerRegistry = new ListenerRegistry(super.serviceProvider);

	public LocationClientImpl(Context context, Looper looper, ApiClient.ConnectedListener connectedListener, ApiClient.ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
		super(context, looper, connectedListener, connectionFailedListener, clientSettings);
	}

	public final void unregisterListener(ListenerHolder.ListenerKey listenerKey, StatusCallback statusCallback) {
		ListenerRegistry listenerRegistry = this.listenerRegistry;
		LocationListenerHolder locationListenerHolder;
		if (!((LocationServiceClient) listenerRegistry.client.client).isConnected()) {
			throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
		} else if (listenerKey == null) {
			throw new NullPointerException("Invalid null listener key");
		} else {
			synchronized (listenerRegistry.listenerHolders) {
				locationListenerHolder = listenerRegistry.listenerHolders.remove(listenerKey);
				// A key with no cached wrapper is a no-op: nothing is sent and statusCallback is
				// never called.
				if (locationListenerHolder != null) {
					synchronized (locationListenerHolder) {
						ListenerHolder listenerHolder_ = locationListenerHolder.listener;
						// Clearing the listener and key inside the holder's monitor detaches the
						// caller's listener from the wrapper before the removal is sent.
						listenerHolder_.listener = null;
						listenerHolder_.key = null;
					}
					listenerRegistry.client.getService().requestLocationUpdates(new LocationRequestUpdate(2, null, null, null, locationListenerHolder, statusCallback));
				}
			}
		}
	}

	@Override
	public final void disconnect() {
		ListenerRegistry listenerRegistry = this.listenerRegistry;
		// Locking the registry serializes overlapping disconnect calls around cleanup and the base
		// disconnect.
		synchronized (listenerRegistry) {
			if (isConnected()) {
				try {
					listenerRegistry.clearAllListeners();
					listenerRegistry.removeAllIfPending();
				} catch (Exception e) {
					// Cleanup errors are logged and swallowed so super.disconnect still runs.
					Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
				}
			}
			super.disconnect();
		}
	}
}
