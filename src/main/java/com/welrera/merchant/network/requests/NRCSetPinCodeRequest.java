/*
 * Carries a PIN code together with four NRC parts (region id, township id, status code and number)
 * as a Gson body. The object is mutable. pinCode and nrcNumber stay non-null through the
 * constructor checks and their setters, and the three long fields cannot be null. The no-argument
 * constructor goes through the mask constructor, so every field starts at a default.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NRCSetPinCodeRequest {
    @SerializedName("pinCode")
    private String pinCode;

    @SerializedName("nrcRegionId")
    private long nrcRegionId;

    @SerializedName("nrcTownshipId")
    private long nrcTownshipId;

    @SerializedName("nrcStatusCode")
    private long nrcStatusCode;

    @SerializedName("nrcNumber")
    private String nrcNumber;

    public NRCSetPinCodeRequest(String pinCode, long nrcRegionId, long nrcTownshipId, long nrcStatusCode, String nrcNumber) {
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(nrcNumber, "nrcNumber");
        this.pinCode = pinCode;
        this.nrcRegionId = nrcRegionId;
        this.nrcTownshipId = nrcTownshipId;
        this.nrcStatusCode = nrcStatusCode;
        this.nrcNumber = nrcNumber;
    }

    public NRCSetPinCodeRequest(String pinCode, long nrcRegionId, long nrcTownshipId, long nrcStatusCode, String nrcNumber, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 16 replace pinCode and nrcNumber with empty strings, and bits 2, 4 and 8 set
        // the region, township and status values to 0. With mask 6, for example, region and
        // township become 0 and the other three arguments pass through.
        this((mask & 1) != 0 ? "" : pinCode, (mask & 2) != 0 ? (long)0 : nrcRegionId, (mask & 4) != 0 ? (long)0 : nrcTownshipId, (mask & 8) != 0 ? (long)0 : nrcStatusCode, (mask & 16) != 0 ? "" : nrcNumber);
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final void setPinCode(String pinCode) {
        // A null argument throws here and leaves the previous PIN unchanged.
        Intrinsics.checkNotNullParameter(pinCode, "<set-?>");
        this.pinCode = pinCode;
    }

    public final long getNrcRegionId() {
        return this.nrcRegionId;
    }

    public final void setNrcRegionId(long nrcRegionId) {
        this.nrcRegionId = nrcRegionId;
    }

    public final long getNrcTownshipId() {
        return this.nrcTownshipId;
    }

    public final void setNrcTownshipId(long nrcTownshipId) {
        this.nrcTownshipId = nrcTownshipId;
    }

    public final long getNrcStatusCode() {
        return this.nrcStatusCode;
    }

    public final void setNrcStatusCode(long nrcStatusCode) {
        this.nrcStatusCode = nrcStatusCode;
    }

    public final String getNrcNumber() {
        return this.nrcNumber;
    }

    public final void setNrcNumber(String nrcNumber) {
        // As with the PIN, a null number throws before the field is touched.
        Intrinsics.checkNotNullParameter(nrcNumber, "<set-?>");
        this.nrcNumber = nrcNumber;
    }

    public NRCSetPinCodeRequest() {
        // Mask 31 sets all five bits, so the null strings passed here are replaced by empty
        // strings before the main constructor's null checks run.
        this((String)null, 0L, 0L, 0L, (String)null, 31, (DefaultConstructorMarker)null);
    }
}
