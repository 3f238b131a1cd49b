/*
 * Reads a Parcelable that was written after an int flag: a flag of 0 gives null, and any other
 * value means the object follows.
 */
package fusedlocation.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
	public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}
}
