/*
 * Holds a balance transfer to be confirmed: the sending agent as a string id, the destination
 * phone, an int amount and a long fee, plus password, pin and remark. Only pin and remark have
 * setters, both of which reject null. The parties, sums and password are therefore fixed, while
 * pin and remark can be supplied last.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBalanceTransferRequest {
    @SerializedName("agentId")
    private final String agentId;
    @SerializedName("destPhone")
    private final String destPhone;
    @SerializedName("password")
    private final String password;

    @SerializedName("pinCode")
    private String pinCode;
    @SerializedName("remark")
    private String remark;
    /**
     * transferAmount is an int while transferFee is a long; neither value is checked for sign or
     * against the other.
     */
    @SerializedName("transferAmount")
    private final int transferAmount;
    @SerializedName("transferFee")
    private final long transferFee;

    public ConfirmBalanceTransferRequest(String agentId, String destPhone, int transferAmount, long transferFee, String password, String pinCode, String remark) {
        // Every string argument must be non-null; the two numeric values are not checked.
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(destPhone, "destPhone");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(remark, "remark");
        this.agentId = agentId;
        this.destPhone = destPhone;
        this.transferAmount = transferAmount;
        this.transferFee = transferFee;
        this.password = password;
        this.pinCode = pinCode;
        this.remark = remark;
    }

    // Substitutes default values for the arguments flagged in mask.
    public ConfirmBalanceTransferRequest(String agentId, String destPhone, int transferAmount, long transferFee, String password, String pinCode, String remark, int mask, DefaultConstructorMarker marker) {
        // Defaults differ by field. Bits 1 and 2 give the string "0" for agent id and destination
        // phone, bits 4 and 8 give zero amount and fee, and bits 16, 32 and 64 give empty
        // password, pin and remark.
        this((mask & 1) != 0 ? "0" : agentId, (mask & 2) != 0 ? "0" : destPhone, (mask & 4) != 0 ? 0 : transferAmount, (mask & 8) != 0 ? 0 : transferFee, (mask & 16) != 0 ? "" : password, (mask & 32) != 0 ? "" : pinCode, (mask & 64) != 0 ? "" : remark);
    }

    public ConfirmBalanceTransferRequest() {
        // Mask 127 sets all seven bits. The result is agentId "0", destPhone "0", zero amount and
        // fee, and empty password, pin and remark, since every null passed here is replaced.
        this(null, null, 0, 0L, null, null, null, 127, null);
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final int getTransferAmount() {
        return this.transferAmount;
    }

    public final long getTransferFee() {
        return this.transferFee;
    }

    public final void setPinCode(String pinCode) {
        Intrinsics.checkNotNullParameter(pinCode, "<set-?>");
        this.pinCode = pinCode;
    }

    public final void setRemark(String remark) {
        Intrinsics.checkNotNullParameter(remark, "<set-?>");
        this.remark = remark;
    }
}
