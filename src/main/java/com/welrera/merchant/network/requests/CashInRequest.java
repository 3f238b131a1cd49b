/*
 * Builds the body of a cash-in call from a nullable agent id, an amount held as a string, and a
 * pin code. The no-argument constructor yields agent id -1 with an empty amount and pin, and
 * setters then fill in real values. The amount and pin setters reject null, but the agent id can
 * still be set to null.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CashInRequest {
    @SerializedName("cashInAgentId")
    private Integer cashInAgentId;
    @SerializedName("cashInAmount")
    private String cashInAmount;
    @SerializedName("pinCode")
    private String pinCode;

    public CashInRequest(Integer cashInAgentId, String cashInAmount, String pinCode) {
        Intrinsics.checkNotNullParameter(cashInAmount, "cashInAmount");
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        this.cashInAgentId = cashInAgentId;
        this.cashInAmount = cashInAmount;
        this.pinCode = pinCode;
    }

    // Substitutes default values for the arguments flagged in mask.
    public CashInRequest(Integer cashInAgentId, String cashInAmount, String pinCode, int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks one default: bit 1 gives agent id -1, bit 2 an empty amount and bit
        // 4 an empty pin. Mask 7 sets all three, which is what the no-argument constructor passes.
        this((mask & 1) != 0 ? Integer.valueOf(-1) : cashInAgentId, (mask & 2) != 0 ? "" : cashInAmount, (mask & 4) != 0 ? "" : pinCode);
    }

    public CashInRequest() {
        // The three nulls here never reach a field, because mask 7 replaces each one before the
        // main constructor's null checks run.
        this(null, null, null, 7, null);
    }

    public final Integer getCashInAgentId() {
        return this.cashInAgentId;
    }

    public final String getCashInAmount() {
        return this.cashInAmount;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final void setCashInAgentId(Integer cashInAgentId) {
        this.cashInAgentId = cashInAgentId;
    }

    public final void setCashInAmount(String cashInAmount) {
        Intrinsics.checkNotNullParameter(cashInAmount, "<set-?>");
        this.cashInAmount = cashInAmount;
    }

    public final void setPinCode(String pinCode) {
        Intrinsics.checkNotNullParameter(pinCode, "<set-?>");
        this.pinCode = pinCode;
    }
}
