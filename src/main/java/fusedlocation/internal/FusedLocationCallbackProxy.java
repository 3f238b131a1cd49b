/*
 * Client-side proxy that marshals each callback into a parcel and sends it to the remote binder.
 * It uses code 1 for onStatus and code 2 for onDone, and FusedLocationCallbackStub dispatches
 * those codes back to the same methods.
 */
package fusedlocation.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class FusedLocationCallbackProxy extends RemoteServiceProxy implements FusedLocationCallback {
	public FusedLocationCallbackProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 0);
	}

	@Override
	public final void onStatus(StatusResult statusResult) {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		// A leading int of 0 marks a null result, and 1 marks a result written right after it.
		if (statusResult == null) {
			data.writeInt(0);
		} else {
			data.writeInt(1);
			statusResult.writeToParcel(data, 0);
		}
		transactOneway(data, 1);
	}

	@Override
	public final void onDone() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		transactOneway(data, 2);
	}
}
