/*
 * Client proxy for the location manager service: each method writes the interface token and its
 * arguments into a parcel and sends it under a fixed transaction code. The update calls discard
 * the reply after checking it for a remote exception. The two location getters read a Location
 * from the reply and then recycle it.
 */
package fusedlocation.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

public final class LocationManagerServiceProxy extends RemoteServiceProxy implements LocationManagerService {

		public LocationManagerServiceProxy(IBinder iBinder) {
			super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 0);
		}

		@Override
		public void removeLocationUpdates(LocationCallbackRequest locationRequest) {
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken(descriptor);
			int marker = ParcelUtil.MARKER;
			// The 1 flags that a parcelable follows; the request must be non-null, since
			// writeToParcel is called on it.
			parcel.writeInt(1);
			locationRequest.writeToParcel(parcel, 0);
			transactOneway(parcel, 75);
		}

		@Override
		public Location getLastLocationForProvider(String provider) {
			Parcel data = Parcel.obtain();
			data.writeInterfaceToken(descriptor);
			data.writeString(provider);
			// transactAndRead hands ownership of the reply to this method, so it is recycled here
			// after the Location is read.
			Parcel result = transactAndRead(data, 80);
			Location location = ParcelUtil.readParcelable(result, Location.CREATOR);
			result.recycle();
			return location;
		}

		@Override
		public Location getLastLocation() {
			Parcel data = Parcel.obtain();
			data.writeInterfaceToken(descriptor);
			Parcel result = transactAndRead(data, 7);
			Location location = ParcelUtil.readParcelable(result, Location.CREATOR);
			result.recycle();
			return location;
		}

		@Override
		public void requestLocationUpdates(LocationRequestUpdate locationRequest) {
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken(descriptor);
			int marker = ParcelUtil.MARKER;
			parcel.writeInt(1);
			locationRequest.writeToParcel(parcel, 0);
			transactOneway(parcel, 59);
		}

		@Override
		public void removeAllUpdates() {
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken(descriptor);
			int marker = ParcelUtil.MARKER;
			// A 0 fills the slot where the other update calls write a presence flag, and no object
			// follows it.
			parcel.writeInt(0);
			transactOneway(parcel, 12);
		}
}
