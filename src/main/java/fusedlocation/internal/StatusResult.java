package fusedlocation.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.StatusProvider;
import parcels.ParcelWriter;
import safeparcel.BaseParcelable;

/**
 * Parcelable wrapper around a single Status, written as field 1.
 */
public final class StatusResult extends BaseParcelable implements StatusProvider {
	public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
	public final Status status;

	public StatusResult(Status status) {
		this.status = status;
	}

	@Override
	public final Status getStatus() {
		return this.status;
	}

	static {
		new StatusResult(Status.m);
	}

	public final void writeToParcel(Parcel out, int flags) {
		// The begin/finish pair records the object length so readers can skip or bound it.
		int startPosition = ParcelWriter.beginObject(out, 20293);
		ParcelWriter.writeParcelable(out, 1, this.status, flags);
		ParcelWriter.finishObject(out, startPosition);
	}
}
