/*
 * Rebuilds a LocationRequestInternal from a parcel. It reads fields by the numeric id in the low
 * 16 bits of each header until the object's end, keeps defaults for absent fields and skips
 * unknown ids.
 */
package fusedlocation.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import common.ClientIdentity;
import safeparcel.ParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		LocationRequest locationRequest = null;
		// Defaults apply when a field is missing. For example, a parcel holding only fields 1 and
		// 6 gives the default client list, all flags false, a null client id and attribution tag,
		// and a wait time of Long.MAX_VALUE.
		List workSources = LocationRequestInternal.DEFAULT_CLIENTS;
		String tag = null;
		boolean hideFromAppOps = false;
		boolean forceCoarseLocation = false;
		boolean forceLocationManager = false;
		boolean extraFlag = false;
		boolean lastFlag = false;
		String clientId = null;
		String contextAttributionTag = null;
		long maxWaitTimeNanos = Long.MAX_VALUE;
		int endPosition = ParcelReader.validateHeader(parcel);
		while (parcel.dataPosition() < endPosition) {
			int propertyHeader = parcel.readInt();
			switch (0xFFFF & propertyHeader) {
				case 1:
					locationRequest = ParcelReader.readParcelable(parcel, propertyHeader, LocationRequest.CREATOR);
					break;
				case 5:
					workSources = ParcelReader.readTypedList(parcel, propertyHeader, ClientIdentity.CREATOR);
					break;
				case 6:
					tag = ParcelReader.readString(parcel, propertyHeader);
					break;
				case 7:
					hideFromAppOps = ParcelReader.readBoolean(parcel, propertyHeader);
					break;
				case 8:
					forceCoarseLocation = ParcelReader.readBoolean(parcel, propertyHeader);
					break;
				case 9:
					forceLocationManager = ParcelReader.readBoolean(parcel, propertyHeader);
					break;
				case 10:
					clientId = ParcelReader.readString(parcel, propertyHeader);
					break;
				case 11:
					extraFlag = ParcelReader.readBoolean(parcel, propertyHeader);
					break;
				case 12:
					lastFlag = ParcelReader.readBoolean(parcel, propertyHeader);
					break;
				case 13:
					contextAttributionTag = ParcelReader.readString(parcel, propertyHeader);
					break;
				case 14:
					maxWaitTimeNanos = ParcelReader.readLong(parcel, propertyHeader);
					break;
				default:
					// Skipping unmapped ids, including 2 to 4, lets parcels with extra fields
					// still decode.
					ParcelReader.skipField(parcel, propertyHeader);
			}
		}
		ParcelReader.ensureAtEnd(parcel, endPosition);
		// Constructor order differs from field-number order: clientId (10) comes before extraFlag
		// (11) and lastFlag (12), and the attribution tag and wait time come last.
		return new LocationRequestInternal(locationRequest, workSources, tag, hideFromAppOps, forceCoarseLocation, forceLocationManager, clientId, extraFlag, lastFlag, contextAttributionTag, maxWaitTimeNanos);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationRequestInternal[size];
	}
}
