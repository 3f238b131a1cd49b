/*
 * Holds a bill amount as a nullable Integer and a reference String under the keys billAmount and
 * custmerRefNo, both final and unchecked.
 */
package com.welrera.merchant.network.requests;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class YcdcPaymentRequest {
    @SerializedName("billAmount")
    private final Integer billAmount;
    @SerializedName("custmerRefNo")
    private final String custmerRefNo;

    public YcdcPaymentRequest(Integer billAmount, String custmerRefNo) {
        this.billAmount = billAmount;
        this.custmerRefNo = custmerRefNo;
    }

    public YcdcPaymentRequest(Integer billAmount, String custmerRefNo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : billAmount, (mask & 2) != 0 ? "" : custmerRefNo);
    }

    public YcdcPaymentRequest() {
        // Mask 3 gives billAmount Integer.valueOf(0) and custmerRefNo the empty string, so the
        // no-arg instance holds no nulls; the two-argument constructor still accepts null for
        // either.
        this(null, null, 3, null);
    }

    public final Integer getBillAmount() {
        return this.billAmount;
    }

    public final String getCustmerRefNo() {
        return this.custmerRefNo;
    }
}
