package com.welrera.merchant.data.vos;

import v5.b_2;

import y9.c_2;

public final class CalculatedFeeVO {

    @b_2("calculatedFeeAmount")
    private final int calculatedFeeAmount;

    @b_2("feeType")
    private final String feeType;

    @b_2("originalAmount")
    private final int originalAmount;

    /**
     * The argument order (originalAmount, feeType, calculatedFeeAmount) differs from the field
     * order. Both amounts are int, so swapping them would still compile.
     */
    public CalculatedFeeVO(int originalAmount, String feeType, int calculatedFeeAmount) {
        c_2.f(feeType, "feeType");
        this.originalAmount = originalAmount;
        this.feeType = feeType;
        this.calculatedFeeAmount = calculatedFeeAmount;
    }

    public final int getCalculatedFeeAmount() {
        return this.calculatedFeeAmount;
    }

    public final String getFeeType() {
        return this.feeType;
    }

    public final int getOriginalAmount() {
        return this.originalAmount;
    }
}
