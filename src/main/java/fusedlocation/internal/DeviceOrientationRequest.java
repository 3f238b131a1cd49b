/*
 * Holds an orientation request with the client identities and a tag it is made for, and writes
 * those three values into a parcel as numbered fields 1 to 3 inside an object header. equals
 * compares all three fields, hashCode uses only the request, and toString renders all three in one
 * line.
 */
package fusedlocation.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import common.ClientIdentity;
import common.ObjectUtils;
import location.OrientationRequest;
import parcels.ParcelWriter;
import safeparcel.BaseParcelable;
import text.StringLengths;

public final class DeviceOrientationRequest extends BaseParcelable {
	public static final List<ClientIdentity> EMPTY_CLIENTS = Collections.emptyList();
	public static final OrientationRequest DEFAULT_REQUEST = new OrientationRequest();
	/**
	 * Parcel readers rebuild instances through this creator when the object crosses a binder
	 * boundary.
	 */
	public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new DeviceOrientationRequestCreator();
	public OrientationRequest orientationRequest;
	public List<ClientIdentity> clients;
	public String tag;

	public DeviceOrientationRequest(OrientationRequest orientationRequest, List<ClientIdentity> clients, String tag) {
		this.orientationRequest = orientationRequest;
		this.clients = clients;
		this.tag = tag;
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof DeviceOrientationRequest)) {
			return false;
		} else {
			DeviceOrientationRequest other = (DeviceOrientationRequest) o;
			return ObjectUtils.equal(this.orientationRequest, other.orientationRequest) && ObjectUtils.equal(this.clients, other.clients) && ObjectUtils.equal(this.tag, other.tag);
		}
	}

	@Override
	public final String toString() {
		String requestText = String.valueOf(this.orientationRequest);
		String clientsText = String.valueOf(this.clients);
		String tagText = this.tag;
		// The computed capacity only presizes the builder; if it falls short, StringBuilder grows
		// on append, so the resulting text is unaffected.
		int prefixLength = requestText.length() + 77;
		int capacity = StringLengths.addLength(tagText, clientsText.length() + prefixLength);
		return new StringBuilder(capacity).append("DeviceOrientationRequestInternal{deviceOrientationRequest=").append(requestText).append(", clients=").append(clientsText).append(", tag='").append(tagText).append("'}").toString();
	}

	/**
	 * Equal objects always have equal orientation requests, so hashing only that field keeps
	 * hashCode consistent with equals.
	 */
	public final int hashCode() {
		return this.orientationRequest.hashCode();
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// beginObject returns the header position that finishObject needs to close the object, so
		// every field write must sit between the two calls.
		int startPosition = ParcelWriter.beginObject(out, 20293);
		ParcelWriter.writeParcelable(out, 1, this.orientationRequest, flags);
		ParcelWriter.writeTypedList(out, 2, this.clients);
		ParcelWriter.writeString(out, 3, this.tag);
		ParcelWriter.finishObject(out, startPosition);
	}
}
