/*
 * Asks for the fee on an int amount of a given fee type, sent as amount and fee_type; both are
 * fixed once built.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CalculateFeeRequest {
    @SerializedName("amount")
    private final int amount;
    @SerializedName("fee_type")
    private final String fee_type;

    public CalculateFeeRequest(int amount, String fee_type) {
        // fee_type must be non-null; amount is a primitive, so zero or negative values pass
        // without a check.
        Intrinsics.checkNotNullParameter(fee_type, "fee_type");
        this.amount = amount;
        this.fee_type = fee_type;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final String getFee_type() {
        return this.fee_type;
    }
}
