/*
 * Holds a fee calculation: the original amount, the fee type and the calculated fee amount, mapped
 * by Gson from keys of the same names. Both amounts are primitive ints, and the constructor
 * rejects a null feeType.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatedFeeVO {

    @SerializedName("calculatedFeeAmount")
    private final int calculatedFeeAmount;

    @SerializedName("feeType")
    private final String feeType;

    @SerializedName("originalAmount")
    private final int originalAmount;

    /**
     * The arguments run originalAmount, feeType, calculatedFeeAmount, an order that differs from
     * the field declarations, so positional callers must follow this order.
     */
    public CalculatedFeeVO(int originalAmount, String feeType, int calculatedFeeAmount) {
        Intrinsics.checkNotNullParameter(feeType, "feeType");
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
