/*
 * Rebuilds a LocationRequestUpdate from a parcel, reading fields 1 to 6 by the id in the low 16
 * bits of each header and skipping any other id.
 */
package fusedlocation.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class LocationRequestUpdateCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int endPosition = ParcelReader.validateHeader(parcel);
		// Operation stays 1 when field 1 is absent, the same value ListenerRegistry sends for new
		// requests; all object fields default to null.
		int operation = 1;
		LocationRequestInternal locationRequest = null;
		IBinder listener = null;
		PendingIntent pendingIntent = null;
		IBinder locationListener = null;
		IBinder locationStatusCallback = null;
		while (parcel.dataPosition() < endPosition) {
			int propertyHeader = parcel.readInt();
			switch (0xFFFF & propertyHeader) {
				case 1:
					operation = ParcelReader.readInt(parcel, propertyHeader);
					break;
				case 2:
					locationRequest = ParcelReader.readParcelable(parcel, propertyHeader, LocationRequestInternal.CREATOR);
					break;
				case 3:
					// Fields 3, 5 and 6 come back as raw binders, not typed listener objects, and
					// are passed as such to the constructor.
					listener = ParcelReader.readBinder(parcel, propertyHeader);
					break;
				case 4:
					pendingIntent = ParcelReader.readParcelable(parcel, propertyHeader, PendingIntent.CREATOR);
					break;
				case 5:
					locationListener = ParcelReader.readBinder(parcel, propertyHeader);
					break;
				case 6:
					locationStatusCallback = ParcelReader.readBinder(parcel, propertyHeader);
					break;
				default:
					ParcelReader.skipField(parcel, propertyHeader);
			}
		}
		ParcelReader.ensureAtEnd(parcel, endPosition);
		return new LocationRequestUpdate(operation, locationRequest, listener, pendingIntent, locationListener, locationStatusCallback);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationRequestUpdate[size];
	}
}
