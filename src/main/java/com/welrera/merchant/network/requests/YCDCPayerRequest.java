/*
 * Holds one mutable tax payer id String under the key taxPayerID, with no null check in either the
 * constructor or the setter.
 */
package com.welrera.merchant.network.requests;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class YCDCPayerRequest {
    @SerializedName("taxPayerID")
    private String taxPayerID;

    public YCDCPayerRequest(String taxPayerID) {
        this.taxPayerID = taxPayerID;
    }

    public YCDCPayerRequest(String taxPayerID, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : taxPayerID);
    }

    public YCDCPayerRequest() {
        // Mask 1 selects the default, so the no-arg constructor starts taxPayerID as the empty
        // string rather than null.
        this(null, 1, null);
    }

    public final String getTaxPayerID() {
        return this.taxPayerID;
    }

    public final void setTaxPayerID(String taxPayerID) {
        this.taxPayerID = taxPayerID;
    }
}
