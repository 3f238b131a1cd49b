/*
 * Rebuilds a StatusResult by scanning the safe-parcel fields up to the object's end, keeping field
 * 1 as the Status and skipping any other id.
 */
package fusedlocation.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator {
	public final Object createFromParcel(Parcel parcel) {
		// Status stays null when field 1 is absent, matching a writer that omitted a null status.
		Status status = null;
		int endPosition = SafeParcelReader.validateObjectHeader(parcel);
		while (parcel.dataPosition() < endPosition) {
			int propertyHeader = parcel.readInt();
			switch (0xFFFF & propertyHeader) {
				case 1:
					status = SafeParcelReader.createParcelable(parcel, propertyHeader, Status.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, propertyHeader);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, endPosition);
		return new StatusResult(status);
	}

	public final Object[] newArray(int size) {
		return new StatusResult[size];
	}
}
