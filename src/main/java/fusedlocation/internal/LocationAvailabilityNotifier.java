/*
 * Notifier for a location availability change. Its constructor keeps nothing, and notifyListener
 * only casts the listener to LocationResultListener, throwing ClassCastException for other types.
 * notifyFailure does nothing.
 */
package fusedlocation.internal;

import com.google.android.gms.location.LocationAvailability;

import api.internal.ListenerHolder;
import location.LocationResultListener;

public final class LocationAvailabilityNotifier implements ListenerHolder.ListenerNotifier {
	public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
	}

	// The availability is not forwarded; only the listener's type is checked.
	@Override
	public final void notifyListener(Object listener) {
		LocationResultListener resultListener = (LocationResultListener) listener;
	}

	@Override
	public final void notifyFailure() {

	}
}
