/*
 * Holds one cash-flow transfer record as Gson maps it from JSON, each field bound to the JSON key
 * of the same name. The no-arg constructor seeds every string with "" and the balance with 0, so
 * keys absent from the payload keep those values. Money figures arrive as raw strings next to
 * separate description strings, except the sender's remaining balance, which is an int. Every
 * field has a getter and a setter, so an instance stays mutable after parsing and can also be
 * built by hand through the positional constructor.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class CashFlowVO {
    @SerializedName(value="receiveAgentId")
    @org.jetbrains.annotations.NotNull
    private java.lang.String receiveAgentId;
    @SerializedName(value="receiveAgentName")
    @org.jetbrains.annotations.NotNull
    private java.lang.String receiveAgentName;
    @SerializedName(value="receiveAgentPhone")
    @org.jetbrains.annotations.NotNull
    private java.lang.String receiveAgentPhone;
    /**
     * Kept as a string, so the payload's exact formatting survives and no arithmetic is done here;
     * totalAmountTextDesc carries the separate descriptive text.
     */
    @SerializedName(value="totalAmount")
    @org.jetbrains.annotations.NotNull
    private java.lang.String totalAmount;
    @SerializedName(value="totalAmountTextDesc")
    @org.jetbrains.annotations.NotNull
    private java.lang.String totalAmountTextDesc;
    @SerializedName(value="transactionDesc")
    @org.jetbrains.annotations.NotNull
    private java.lang.String transactionDesc;
    @SerializedName(value="transactionStatus")
    @org.jetbrains.annotations.NotNull
    private java.lang.String transactionStatus;
    @SerializedName(value="transferAgentId")
    @org.jetbrains.annotations.NotNull
    private java.lang.String transferAgentId;
    @SerializedName(value="transferAgentName")
    @org.jetbrains.annotations.NotNull
    private java.lang.String transferAgentName;
    @SerializedName(value="transferAgentPhone")
    @org.jetbrains.annotations.NotNull
    private java.lang.String transferAgentPhone;
    /**
     * The only numeric field. Gson reads it with an int parser, so a fractional value or one
     * beyond the int range fails the whole parse. A JSON null leaves the current value (0 after
     * the no-arg constructor), because Gson does not overwrite a primitive with null.
     */
    @SerializedName(value="transferAgentRemainingBalance")
    private int transferAgentRemainingBalance;
    @SerializedName(value="transferAgentRemainingBalanceTextDesc")
    @org.jetbrains.annotations.NotNull
    private java.lang.String transferAgentRemainingBalanceTextDesc;
    @SerializedName(value="transferAmount")
    @org.jetbrains.annotations.NotNull
    private java.lang.String transferAmount;
    @SerializedName(value="transferAmountTextDesc")
    @org.jetbrains.annotations.NotNull
    private java.lang.String transferAmountTextDesc;
    @SerializedName(value="transferFee")
    @org.jetbrains.annotations.NotNull
    private java.lang.String transferFee;
    @SerializedName(value="transferFeeTextDesc")
    @org.jetbrains.annotations.NotNull
    private java.lang.String transferFeeTextDesc;
    
    /**
     * Parameters run in a different order from the field declarations: six strings ending with
     * transferAgentRemainingBalanceTextDesc, then the int balance in seventh place, then the
     * transfer, receive and total values. Positional callers must follow this list, not the field
     * order, and since almost every parameter is a String, a swap still compiles.
     */
    public CashFlowVO(@org.jetbrains.annotations.NotNull()
    java.lang.String transactionStatus, @org.jetbrains.annotations.NotNull()
    java.lang.String transactionDesc, @org.jetbrains.annotations.NotNull()
    java.lang.String transferAgentId, @org.jetbrains.annotations.NotNull()
    java.lang.String transferAgentName, @org.jetbrains.annotations.NotNull()
    java.lang.String transferAgentPhone, @org.jetbrains.annotations.NotNull()
    java.lang.String transferAgentRemainingBalanceTextDesc, int transferAgentRemainingBalance, @org.jetbrains.annotations.NotNull()
    java.lang.String transferAmount, @org.jetbrains.annotations.NotNull()
    java.lang.String transferAmountTextDesc, @org.jetbrains.annotations.NotNull()
    java.lang.String transferFee, @org.jetbrains.annotations.NotNull()
    java.lang.String transferFeeTextDesc, @org.jetbrains.annotations.NotNull()
    java.lang.String receiveAgentId, @org.jetbrains.annotations.NotNull()
    java.lang.String receiveAgentName, @org.jetbrains.annotations.NotNull()
    java.lang.String receiveAgentPhone, @org.jetbrains.annotations.NotNull()
    java.lang.String totalAmount, @org.jetbrains.annotations.NotNull()
    java.lang.String totalAmountTextDesc) {
        super();
        // The assignments match by name, not by position, so their order here does not matter;
        // only the parameter list order matters to callers.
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
        this.transferFeeTextDesc = transferFeeTextDesc;
        this.receiveAgentId = receiveAgentId;
        this.receiveAgentName = receiveAgentName;
        this.receiveAgentPhone = receiveAgentPhone;
        this.totalAmount = totalAmount;
        this.totalAmountTextDesc = totalAmountTextDesc;
    }
    
    /**
     * Each getter returns the stored reference and each setter replaces it without any check, so
     * values set after parsing are what later readers see.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransactionStatus() {
        return transactionStatus;
    }
    
    public final void setTransactionStatus(@org.jetbrains.annotations.NotNull()
    java.lang.String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransactionDesc() {
        return transactionDesc;
    }
    
    public final void setTransactionDesc(@org.jetbrains.annotations.NotNull()
    java.lang.String transactionDesc) {
        this.transactionDesc = transactionDesc;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransferAgentId() {
        return transferAgentId;
    }
    
    public final void setTransferAgentId(@org.jetbrains.annotations.NotNull()
    java.lang.String transferAgentId) {
        this.transferAgentId = transferAgentId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransferAgentName() {
        return transferAgentName;
    }
    
    public final void setTransferAgentName(@org.jetbrains.annotations.NotNull()
    java.lang.String transferAgentName) {
        this.transferAgentName = transferAgentName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransferAgentPhone() {
        return transferAgentPhone;
    }
    
    public final void setTransferAgentPhone(@org.jetbrains.annotations.NotNull()
    java.lang.String transferAgentPhone) {
        this.transferAgentPhone = transferAgentPhone;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransferAgentRemainingBalanceTextDesc() {
        return transferAgentRemainingBalanceTextDesc;
    }
    
    public final void setTransferAgentRemainingBalanceTextDesc(@org.jetbrains.annotations.NotNull()
    java.lang.String transferAgentRemainingBalanceTextDesc) {
        this.transferAgentRemainingBalanceTextDesc = transferAgentRemainingBalanceTextDesc;
    }
    
    /**
     * Returns the primitive, so a missing or null balance in the payload reads as 0 here and
     * cannot be told apart from a real zero.
     */
    public final int getTransferAgentRemainingBalance() {
        return transferAgentRemainingBalance;
    }
    
    /**
     * Accepts any int, negative values included; no range is enforced.
     */
    public final void setTransferAgentRemainingBalance(int transferAgentRemainingBalance) {
        this.transferAgentRemainingBalance = transferAgentRemainingBalance;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransferAmount() {
        return transferAmount;
    }
    
    public final void setTransferAmount(@org.jetbrains.annotations.NotNull()
    java.lang.String transferAmount) {
        this.transferAmount = transferAmount;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransferAmountTextDesc() {
        return transferAmountTextDesc;
    }
    
    public final void setTransferAmountTextDesc(@org.jetbrains.annotations.NotNull()
    java.lang.String transferAmountTextDesc) {
        this.transferAmountTextDesc = transferAmountTextDesc;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransferFee() {
        return transferFee;
    }
    
    public final void setTransferFee(@org.jetbrains.annotations.NotNull()
    java.lang.String transferFee) {
        this.transferFee = transferFee;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransferFeeTextDesc() {
        return transferFeeTextDesc;
    }
    
    public final void setTransferFeeTextDesc(@org.jetbrains.annotations.NotNull()
    java.lang.String transferFeeTextDesc) {
        this.transferFeeTextDesc = transferFeeTextDesc;
    }
    
    /**
     * The receive fields are stored independently of the transfer fields, and no rule between the
     * two sides is kept here.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getReceiveAgentId() {
        return receiveAgentId;
    }
    
    public final void setReceiveAgentId(@org.jetbrains.annotations.NotNull()
    java.lang.String receiveAgentId) {
        this.receiveAgentId = receiveAgentId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getReceiveAgentName() {
        return receiveAgentName;
    }
    
    public final void setReceiveAgentName(@org.jetbrains.annotations.NotNull()
    java.lang.String receiveAgentName) {
        this.receiveAgentName = receiveAgentName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getReceiveAgentPhone() {
        return receiveAgentPhone;
    }
    
    public final void setReceiveAgentPhone(@org.jetbrains.annotations.NotNull()
    java.lang.String receiveAgentPhone) {
        this.receiveAgentPhone = receiveAgentPhone;
    }
    
    /**
     * totalAmount is a separate string from transferAmount and transferFee; nothing here computes
     * it or checks it against them.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTotalAmount() {
        return totalAmount;
    }
    
    public final void setTotalAmount(@org.jetbrains.annotations.NotNull()
    java.lang.String totalAmount) {
        this.totalAmount = totalAmount;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTotalAmountTextDesc() {
        return totalAmountTextDesc;
    }
    
    public final void setTotalAmountTextDesc(@org.jetbrains.annotations.NotNull()
    java.lang.String totalAmountTextDesc) {
        this.totalAmountTextDesc = totalAmountTextDesc;
    }
    
    /**
     * Gson uses this constructor when it creates the object, so this call sets the defaults: six
     * empty strings, 0 for the seventh (int) parameter, then nine empty strings, in the order of
     * the sixteen-parameter constructor. A payload that omits receiveAgentPhone, for example,
     * therefore yields "" rather than null.
     */
    public CashFlowVO() {
        this("", "", "", "", "", "", 0, "", "", "", "", "", "", "", "", "");
    }
}
