/*
 * Builds the body of a cash-out call from a nullable agent id, an amount kept as a string, and a
 * pin code. The no-argument constructor starts with agent id -1 and an empty amount and pin, which
 * setters later overwrite. The amount and pin setters reject null, while the agent id setter
 * accepts it.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CashOutRequest {
    @SerializedName("cashOutAgentId")
    private Integer cashOutAgentId;
    @SerializedName("cashOutAmount")
    private String cashOutAmount;
    @SerializedName("pinCode")
    private String pinCode;

    public CashOutRequest(Integer cashOutAgentId, String cashOutAmount, String pinCode) {
        Intrinsics.checkNotNullParameter(cashOutAmount, "cashOutAmount");
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        this.cashOutAgentId = cashOutAgentId;
        this.cashOutAmount = cashOutAmount;
        this.pinCode = pinCode;
    }

    // Substitutes default values for the arguments flagged in mask.
    public CashOutRequest(Integer cashOutAgentId, String cashOutAmount, String pinCode, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives agent id -1, bit 2 an empty amount and bit 4 an empty pin. Mask 7, as passed
        // by the no-argument constructor, applies all three defaults.
        this((mask & 1) != 0 ? Integer.valueOf(-1) : cashOutAgentId, (mask & 2) != 0 ? "" : cashOutAmount, (mask & 4) != 0 ? "" : pinCode);
    }

    public CashOutRequest() {
        // Mask 7 replaces all three nulls before they reach the checking constructor, so this call
        // cannot throw.
        this(null, null, null, 7, null);
    }

    public final Integer getCashOutAgentId() {
        return this.cashOutAgentId;
    }

    public final String getCashOutAmount() {
        return this.cashOutAmount;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final void setCashOutAgentId(Integer cashOutAgentId) {
        this.cashOutAgentId = cashOutAgentId;
    }

    public final void setCashOutAmount(String cashOutAmount) {
        Intrinsics.checkNotNullParameter(cashOutAmount, "<set-?>");
        this.cashOutAmount = cashOutAmount;
    }

    public final void setPinCode(String pinCode) {
        Intrinsics.checkNotNullParameter(pinCode, "<set-?>");
        this.pinCode = pinCode;
    }
}
