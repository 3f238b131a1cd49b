package com.welrera.merchant.network.requests;

import v5.b_2;

public final class YCDCPayerRequest {
    @b_2("taxPayerID")
    private String taxPayerID;

    public YCDCPayerRequest(String taxPayerID) {
        this.taxPayerID = taxPayerID;
    }

    public YCDCPayerRequest(String taxPayerID, int mask, y9.b_2 marker) {
        this((mask & 1) != 0 ? "" : taxPayerID);
    }

    public YCDCPayerRequest() {
        // Passes mask 1, so taxPayerID starts as "" rather than null. The one-argument constructor
        // and the setter still accept null.
        this(null, 1, null);
    }

    public final String getTaxPayerID() {
        return this.taxPayerID;
    }

    public final void setTaxPayerID(String taxPayerID) {
        this.taxPayerID = taxPayerID;
    }
}
