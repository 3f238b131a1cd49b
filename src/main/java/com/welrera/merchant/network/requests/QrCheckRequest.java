/*
 * Wraps a phone number and an Integer flag that Gson sends under phoneNo and isManual. Both are
 * mutable and may be null, whether set in the two-argument constructor or through the setters.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QrCheckRequest {
    @SerializedName("phoneNo")
    private String phoneNo;
    @SerializedName("isManual")
    private Integer isManual;


    public QrCheckRequest(String phoneNo, Integer isManual) {
        this.phoneNo = phoneNo;
        this.isManual = isManual;
    }

    public QrCheckRequest(String phoneNo, Integer isManual, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives an empty phone number and bit 2 sets isManual to 0. The no-argument
        // constructor passes mask 3, so both fields start at these defaults.
        this((mask & 1) != 0 ? "" : phoneNo, (mask & 2) != 0 ? Integer.valueOf(0) : isManual);
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final Integer isManual() {
        return this.isManual;
    }

    public final void setManual(Integer isManual) {
        this.isManual = isManual;
    }

    public QrCheckRequest() {
        this((String)null, (Integer)null, 3, (DefaultConstructorMarker)null);
    }
}
