/*
 * Holds two agent ids, a destination name and phone, a fee and an amount as Long and String fields
 * bound to JSON keys through Gson. The six-argument constructor sets the fields once, and
 * afterwards they are only read.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ProcessBalanceTransferVO {

    @SerializedName("agentId")
    private final Long agentId;

    @SerializedName("destAgentId")
    private final Long destAgentId;

    @SerializedName("destName")
    private final String destName;

    @SerializedName("destPhone")
    private final String destPhone;

    @SerializedName("transferFee")
    private final Long transferFee;

    @SerializedName("transferAmount")
    private final Long transferAmount;

    /**
     * Arguments are stored unchecked, so any Long may be null here; callers that unbox a getter's
     * result must handle that.
     */
    public ProcessBalanceTransferVO(Long agentId, Long destAgentId, String destName, String destPhone, Long transferFee, Long transferAmount) {
        this.agentId = agentId;
        this.destAgentId = destAgentId;
        this.destName = destName;
        this.destPhone = destPhone;
        this.transferFee = transferFee;
        this.transferAmount = transferAmount;
    }

    public ProcessBalanceTransferVO() {
        // Mask 63 sets all six bits from 1 to 32, so the four Long fields become 0L and the two
        // strings become "".
        this(null, null, null, null, null, null, 63, null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public /* synthetic */ ProcessBalanceTransferVO(Long agentId, Long destAgentId, String destName, String destPhone, Long transferFee, Long transferAmount, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 16 covers transferFee and 32 covers transferAmount, even
        // though the getters list amount before fee.
        this((mask & 1) != 0 ? Long.valueOf(0L) : agentId, (mask & 2) != 0 ? Long.valueOf(0L) : destAgentId, (mask & 4) != 0 ? "" : destName, (mask & 8) != 0 ? "" : destPhone, (mask & 16) != 0 ? Long.valueOf(0L) : transferFee, (mask & 32) != 0 ? Long.valueOf(0L) : transferAmount);
    }

    public final Long getAgentId() {
        return this.agentId;
    }

    public final Long getDestAgentId() {
        return this.destAgentId;
    }

    public final String getDestName() {
        return this.destName;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public final Long getTransferAmount() {
        return this.transferAmount;
    }

    public final Long getTransferFee() {
        return this.transferFee;
    }
}
