/*
 * One commission entry from JSON: a numeric id and commission amount, plus text for the amount,
 * the transaction type, a description, the date and the agent's name. All fields are final and set
 * only by the constructor or by Gson. There is no no-arg constructor, so keys missing from the
 * payload leave the strings null despite @NotNull and the two longs at 0.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class DistributorCommisionItem {
    @SerializedName(value="id")
    private final long id;
    /**
     * Primitive long, so a JSON null or a missing key gives 0, which cannot be told apart from a
     * zero commission; a fractional value fails the parse.
     */
    @SerializedName(value="commissionAmount")
    private final long commissionAmount;
    /**
     * commissionAmountDesc is stored separately from commissionAmount and never derived from it
     * here, so the two can differ.
     */
    @SerializedName(value="commissionAmountDesc")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String commissionAmountDesc;
    @SerializedName(value="transactionTypeDesc")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String transactionTypeDesc;
    @SerializedName(value="description")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String description;
    /**
     * A raw string with no date parsing, so comparing these values compares text, not dates.
     */
    @SerializedName(value="transactionDate")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String transactionDate;
    @SerializedName(value="transactionAgentName")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String transactionAgentName;
    
    public DistributorCommisionItem(long id, long commissionAmount, @org.jetbrains.annotations.NotNull()
    java.lang.String commissionAmountDesc, @org.jetbrains.annotations.NotNull()
    java.lang.String transactionTypeDesc, @org.jetbrains.annotations.NotNull()
    java.lang.String description, @org.jetbrains.annotations.NotNull()
    java.lang.String transactionDate, @org.jetbrains.annotations.NotNull()
    java.lang.String transactionAgentName) {
        super();
        this.id = id;
        this.commissionAmount = commissionAmount;
        this.commissionAmountDesc = commissionAmountDesc;
        this.transactionTypeDesc = transactionTypeDesc;
        this.description = description;
        this.transactionDate = transactionDate;
        this.transactionAgentName = transactionAgentName;
    }
    
    public final long getId() {
        return id;
    }
    
    public final long getCommissionAmount() {
        return commissionAmount;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCommissionAmountDesc() {
        return commissionAmountDesc;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransactionTypeDesc() {
        return transactionTypeDesc;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDescription() {
        return description;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransactionDate() {
        return transactionDate;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTransactionAgentName() {
        return transactionAgentName;
    }
}
