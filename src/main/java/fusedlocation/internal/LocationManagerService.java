/*
 * Operations of the remote location manager service: requesting and removing updates, removing all
 * updates, and reading the last known location.
 */
package fusedlocation.internal;

import android.location.Location;
import android.os.IInterface;

public interface LocationManagerService extends IInterface {
	void removeLocationUpdates(LocationCallbackRequest locationRequest);

	Location getLastLocationForProvider(String provider);

	@Deprecated
	Location getLastLocation();

	void removeAllUpdates();

	void requestLocationUpdates(LocationRequestUpdate request);
}
