/*
 * Delivers one stored location result. notifyListener casts the listener to LocationResultListener
 * and passes the result to onLocationResult, and notifyFailure does nothing.
 */
package fusedlocation.internal;

import com.google.android.gms.location.LocationResult;

import api.internal.ListenerHolder;
import location.LocationResultListener;

public final class LocationResultNotifier implements ListenerHolder.ListenerNotifier {
	public final LocationResult locationResult;

	public LocationResultNotifier(LocationResult locationResult) {
		this.locationResult = locationResult;
	}

	@Override
	public final void notifyListener(Object listener) {
		((LocationResultListener) listener).onLocationResult(locationResult);
	}

	@Override
	public final void notifyFailure() {
	}
}
