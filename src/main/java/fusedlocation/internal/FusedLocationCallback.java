/*
 * Callback contract for delivering a status result and a done signal over binder.
 */
package fusedlocation.internal;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
	void onStatus(StatusResult statusResult);

	void onDone();
}
