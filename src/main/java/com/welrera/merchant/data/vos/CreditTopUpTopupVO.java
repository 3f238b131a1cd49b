/*
 * Holds the outcome of a top-up transfer as Gson reads it: status and description text, the
 * sending agent's id, name, phone and remaining balance, and the transfer amount and fee. Fields
 * are final and there are no setters, so an instance stays fixed once Gson or the constructor has
 * filled it. The no-arg constructor supplies "" for strings and 0 for integers, so omitted keys
 * read as empty or zero rather than null.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class CreditTopUpTopupVO {
    @SerializedName(value="transactionStatus")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String transactionStatus;
    @SerializedName(value="transactionDesc")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String transactionDesc;
    /**
     * Boxed Integer, so the JSON value must be a whole number within int range; a decimal or a
     * larger number makes the parse fail. The same holds for every other Integer field here.
     */
    @SerializedName(value="transferAgentId")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer transferAgentId;
    @SerializedName(value="transferAgentName")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String transferAgentName;
    @SerializedName(value="transferAgentPhone")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String transferAgentPhone;
    @SerializedName(value="transferAgentRemainingBalanceTextDesc")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String transferAgentRemainingBalanceTextDesc;
    /**
     * Because the default is 0, an omitted balance and a real zero balance look the same; only an
     * explicit JSON null comes through as null.
     */
    @SerializedName(value="transferAgentRemainingBalance")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer transferAgentRemainingBalance;
    /**
     * transferAmount and transferFee are numbers, and unlike the amount, the fee has no matching
     * text field in this class.
     */
    @SerializedName(value="transferAmount")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer transferAmount;
    @SerializedName(value="transferAmountTextDesc")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String transferAmountTextDesc;
    @SerializedName(value="transferFee")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer transferFee;
    
    /**
     * Parameter order matches the field declaration order, so the ten positional arguments run
     * from transactionStatus to transferFee.
     */
    public CreditTopUpTopupVO(@org.jetbrains.annotations.Nullable()
    java.lang.String transactionStatus, @org.jetbrains.annotations.Nullable()
    java.lang.String transactionDesc, @org.jetbrains.annotations.Nullable()
    java.lang.Integer transferAgentId, @org.jetbrains.annotations.Nullable()
    java.lang.String transferAgentName, @org.jetbrains.annotations.Nullable()
    java.lang.String transferAgentPhone, @org.jetbrains.annotations.Nullable()
    java.lang.String transferAgentRemainingBalanceTextDesc, @org.jetbrains.annotations.Nullable()
    java.lang.Integer transferAgentRemainingBalance, @org.jetbrains.annotations.Nullable()
    java.lang.Integer transferAmount, @org.jetbrains.annotations.Nullable()
    java.lang.String transferAmountTextDesc, @org.jetbrains.annotations.Nullable()
    java.lang.Integer transferFee) {
        super();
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
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getTransactionStatus() {
        return transactionStatus;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getTransactionDesc() {
        return transactionDesc;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getTransferAgentId() {
        return transferAgentId;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getTransferAgentName() {
        return transferAgentName;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getTransferAgentPhone() {
        return transferAgentPhone;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getTransferAgentRemainingBalanceTextDesc() {
        return transferAgentRemainingBalanceTextDesc;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getTransferAgentRemainingBalance() {
        // Returns the boxed value; unboxing it into an int throws NullPointerException if the
        // payload sent null.
        return transferAgentRemainingBalance;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getTransferAmount() {
        return transferAmount;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getTransferAmountTextDesc() {
        return transferAmountTextDesc;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getTransferFee() {
        return transferFee;
    }
    
    /**
     * Gson uses this constructor when it creates the object, so the defaults go in order: two "",
     * 0 for transferAgentId, three "", 0 for the balance, 0 for the amount, then "" and 0 for the
     * fee.
     */
    public CreditTopUpTopupVO() {
        this("", "", java.lang.Integer.valueOf(0), "", "", "", java.lang.Integer.valueOf(0),
                java.lang.Integer.valueOf(0), "", java.lang.Integer.valueOf(0));
    }
}
