/*
 * Result wrapper around a Status that serializes the status as field 1 of a safe-parcel object,
 * which StatusResultCreator reads back.
 */
package fusedlocation.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult extends AbstractSafeParcelable implements Result {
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
		new StatusResult(Status.RESULT_SUCCESS);
	}

	public final void writeToParcel(Parcel out, int flags) {
		int startPosition = SafeParcelWriter.beginObjectHeader(out);
		// With writeNull false, a null status writes no field at all, and the creator then leaves
		// status null.
		SafeParcelWriter.writeParcelable(out, 1, this.status, flags, false);
		SafeParcelWriter.finishObjectHeader(out, startPosition);
	}
}
