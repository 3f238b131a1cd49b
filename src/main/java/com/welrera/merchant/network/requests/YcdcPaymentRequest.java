package com.welrera.merchant.network.requests;

import v5.b_2;

public final class YcdcPaymentRequest {
    /**
     * billAmount is a boxed Integer, so the two-argument constructor can store null.
     */
    @b_2("billAmount")
    private final Integer billAmount;
    @b_2("custmerRefNo")
    private final String custmerRefNo;

    public YcdcPaymentRequest(Integer billAmount, String custmerRefNo) {
        this.billAmount = billAmount;
        this.custmerRefNo = custmerRefNo;
    }

    public YcdcPaymentRequest(Integer billAmount, String custmerRefNo, int mask, y9.b_2 marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : billAmount, (mask & 2) != 0 ? "" : custmerRefNo);
    }

    public YcdcPaymentRequest() {
        // Mask 3 defaults both fields, so billAmount becomes Integer 0 and custmerRefNo becomes
        // "".
        this(null, null, 3, null);
    }

    public final Integer getBillAmount() {
        return this.billAmount;
    }

    public final String getCustmerRefNo() {
        return this.custmerRefNo;
    }
}
