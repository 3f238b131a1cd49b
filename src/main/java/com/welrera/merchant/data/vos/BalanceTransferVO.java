/*
 * Holds the result of a balance transfer as Gson maps it: status and description strings,
 * receiving agent id, name, phone and remaining balance (as a number and as text), transfer amount
 * (number and text) and fee. The constructors chain from no-arg to masked to full, so a no-arg
 * instance has every String "" and every Integer 0. No constructor checks for null.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class BalanceTransferVO {

    /**
     * A String here, unlike the Integer status field in AgentProductItemSalesVO.
     */
    @SerializedName("transactionStatus")
    private final String transactionStatus;

    @SerializedName("transactionDesc")
    private final String transactionDesc;

    @SerializedName("transferAgentId")
    private final Integer transferAgentId;

    @SerializedName("transferAgentName")
    private final String transferAgentName;

    @SerializedName("transferAgentPhone")
    private final String transferAgentPhone;

    @SerializedName("transferAgentRemainingBalanceTextDesc")
    private final String transferAgentRemainingBalanceTextDesc;

    @SerializedName("transferAgentRemainingBalance")
    private final Integer transferAgentRemainingBalance;

    /**
     * The amount and its text form transferAmountTextDesc are stored independently.
     */
    @SerializedName("transferAmount")
    private final Integer transferAmount;

    @SerializedName("transferAmountTextDesc")
    private final String transferAmountTextDesc;

    @SerializedName("transferFee")
    private final Integer transferFee;

    public BalanceTransferVO(String transactionStatus, String transactionDesc, Integer transferAgentId, String transferAgentName, String transferAgentPhone, String transferAgentRemainingBalanceTextDesc, Integer transferAgentRemainingBalance, Integer transferAmount, String transferAmountTextDesc, Integer transferFee) {
        this.transactionStatus = transactionStatus;
        this.transactionDesc = transactionDesc;
        this.transferAgentId = transferAgentId;
        this.transferAgentName = transferAgentName;
        this.transferAgentPhone = transferAgentPhone;
        this.transferAgentRemainingBalanceTextDesc = transferAgentRemainingBalanceTextDesc;
        this.transferAgentRemainingBalance = transferAgentRemainingBalance;
        this.transferAmount = transferAmount;
        this.transferAmountTextDesc = transferAmountTextDesc;
        this.transferFee = transferFee;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public BalanceTransferVO(String transactionStatus, String transactionDesc, Integer transferAgentId, String transferAgentName, String transferAgentPhone, String transferAgentRemainingBalanceTextDesc, Integer transferAgentRemainingBalance, Integer transferAmount, String transferAmountTextDesc, Integer transferFee, int mask, DefaultConstructorMarker marker) {
        // Bit values follow argument position, from 1 for transactionStatus to 512 for
        // transferFee. The 256 test is written as == 0 with its branches swapped, which has the
        // same effect as the others. Example: mask 640 (128 + 512) sets transferAmount and
        // transferFee to 0.
        this((mask & 1) != 0 ? "" : transactionStatus, (mask & 2) != 0 ? "" : transactionDesc, (mask & 4) != 0 ? Integer.valueOf(0) : transferAgentId, (mask & 8) != 0 ? "" : transferAgentName, (mask & 16) != 0 ? "" : transferAgentPhone, (mask & 32) != 0 ? "" : transferAgentRemainingBalanceTextDesc, (mask & 64) != 0 ? Integer.valueOf(0) : transferAgentRemainingBalance, (mask & 128) != 0 ? Integer.valueOf(0) : transferAmount, (mask & 256) == 0 ? transferAmountTextDesc : "", (mask & 512) != 0 ? Integer.valueOf(0) : transferFee);
    }

    public BalanceTransferVO() {
        // 1023 = 2^10 − 1 sets all ten bits, so each field gets its default: Strings "" and
        // Integers 0; the null marker is not read.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public final String getTransactionDesc() {
        return this.transactionDesc;
    }

    public final String getTransactionStatus() {
        return this.transactionStatus;
    }

    public final Integer getTransferAgentId() {
        return this.transferAgentId;
    }

    public final String getTransferAgentName() {
        return this.transferAgentName;
    }

    public final String getTransferAgentPhone() {
        return this.transferAgentPhone;
    }

    public final Integer getTransferAgentRemainingBalance() {
        return this.transferAgentRemainingBalance;
    }

    public final String getTransferAgentRemainingBalanceTextDesc() {
        return this.transferAgentRemainingBalanceTextDesc;
    }

    public final Integer getTransferAmount() {
        return this.transferAmount;
    }

    public final String getTransferAmountTextDesc() {
        return this.transferAmountTextDesc;
    }

    public final Integer getTransferFee() {
        return this.transferFee;
    }
}
