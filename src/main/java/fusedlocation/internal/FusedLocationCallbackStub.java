/*
 * Receiving side of the callback: it maps transaction codes 1 and 2 to onStatus and onDone and
 * leaves every other code unhandled.
 */
package fusedlocation.internal;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends InterfaceStub implements FusedLocationCallback {
	public FusedLocationCallbackStub() {
		super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data) {
		switch (code) {
			case 1:
				this.onStatus(ParcelUtil.readParcelable(data, StatusResult.CREATOR));
				break;
			case 2:
				this.onDone();
				break;
			// Returning false makes onTransact report the code as not handled.
			default:
				return false;
		}
		return true;
	}
}
