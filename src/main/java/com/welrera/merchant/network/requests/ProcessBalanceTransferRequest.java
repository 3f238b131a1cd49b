/*
 * Carries a balance transfer: an agent id, a destination phone, an int amount and a PIN code,
 * written by Gson under the annotated keys. Only pinCode can change after construction, through a
 * setter that keeps it non-null.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessBalanceTransferRequest {
    @SerializedName("agentId")
    private final String agentId;

    @SerializedName("destPhone")
    private final String destPhone;

    @SerializedName("transferAmount")
    private final int transferAmount;

    @SerializedName("pinCode")
    private String pinCode;

    /**
     * All three strings are checked before assignment. The int amount is stored with no range
     * check, so zero or negative values pass through.
     */
    public ProcessBalanceTransferRequest(String agentId, String destPhone, int transferAmount, String pinCode) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(destPhone, "destPhone");
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        this.agentId = agentId;
        this.destPhone = destPhone;
        this.transferAmount = transferAmount;
        this.pinCode = pinCode;
    }

    public ProcessBalanceTransferRequest(String agentId, String destPhone, int transferAmount, String pinCode, int mask, DefaultConstructorMarker marker) {
        // Defaults differ by field: bits 1 and 2 give agentId and destPhone the string "0", bit 4
        // sets the amount to 0 and bit 8 gives pinCode an empty string. Mask 15 from the
        // no-argument constructor applies all four.
        this((mask & 1) != 0 ? "0" : agentId, (mask & 2) != 0 ? "0" : destPhone, (mask & 4) != 0 ? 0 : transferAmount, (mask & 8) != 0 ? "" : pinCode);
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public final int getTransferAmount() {
        return this.transferAmount;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final void setPinCode(String pinCode) {
        Intrinsics.checkNotNullParameter(pinCode, "<set-?>");
        this.pinCode = pinCode;
    }

    public ProcessBalanceTransferRequest() {
        this((String)null, (String)null, 0, (String)null, 15, (DefaultConstructorMarker)null);
    }
}
