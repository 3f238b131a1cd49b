/*
 * Rebuilds a UserAttributeParcel from a parcel written as tagged fields. A header gives the end
 * position, and each field starts with an int whose low 16 bits name the field; fields are read
 * until the end is reached. Fields may come in any order or be absent, which leaves them null or
 * zero, and unknown ids are skipped.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class UserAttributeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String str = null;
        Long l = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        long j = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking with 0xffff keeps only the field id. The whole int is still passed to the
            // reader helpers, which take the field's size from it.
            switch (0xffff & readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    int size = ParcelReader.readSize(parcel, readInt);
                    // A size of 0 marks a null Long. Any other size must be 8 bytes before the
                    // long is read, and field 8 treats a Double the same way.
                    if (size != 0) {
                        ParcelReader.checkSize(parcel, size, 8);
                        l = Long.valueOf(parcel.readLong());
                        break;
                    } else {
                        l = null;
                        break;
                    }
                case 5:
                    f = ParcelReader.readFloatObject(parcel, readInt);
                    break;
                case 6:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 8:
                    int size2 = ParcelReader.readSize(parcel, readInt);
                    if (size2 != 0) {
                        ParcelReader.checkSize(parcel, size2, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    } else {
                        d = null;
                        break;
                    }
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped at the header's end, then passes the fields to the
        // constructor in its argument order.
        ParcelReader.checkEnd(parcel, end);
        return new UserAttributeParcel(i, str, j, l, f, str2, str3, d);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new UserAttributeParcel[i];
    }
}
