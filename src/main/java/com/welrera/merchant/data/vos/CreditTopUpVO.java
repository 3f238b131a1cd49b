/*
 * One deposit record from a credit top-up history: id, destination phone, balance and its
 * description, payment provider and type, a numeric status and its description, a colour value and
 * a creation time. Every field is nullable and final, and each has only a getter. There is no
 * no-arg constructor, so Gson leaves any omitted key null, boxed numbers included.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class CreditTopUpVO {
    @SerializedName(value="balance")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer balance;
    @SerializedName(value="balanceDesc")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String balanceDesc;
    /**
     * Stored as a plain string with no format check; any parsing of it is left to the reader.
     */
    @SerializedName(value="color")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String color;
    /**
     * Kept as the raw string from the payload; no date parsing or format check happens here.
     */
    @SerializedName(value="createdTime")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String createdTime;
    @SerializedName(value="destPhone")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String destPhone;
    /**
     * Boxed Integer, so a decimal or out-of-range id fails the parse, and callers that unbox it
     * must check for null first.
     */
    @SerializedName(value="id")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer id;
    @SerializedName(value="paymentProviderName")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String paymentProviderName;
    @SerializedName(value="paymentTypeName")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String paymentTypeName;
    /**
     * A numeric code paired with statusDesc. Both come straight from the payload, and nothing here
     * ties one to the other.
     */
    @SerializedName(value="status")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer status;
    @SerializedName(value="statusDesc")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String statusDesc;
    
    /**
     * The fields are declared in alphabetical key order, but the constructor takes id, destPhone,
     * balance, balanceDesc, paymentProviderName, paymentTypeName, status, statusDesc, color,
     * createdTime. Positional callers must follow the constructor's order.
     */
    public CreditTopUpVO(@org.jetbrains.annotations.Nullable()
    java.lang.Integer id, @org.jetbrains.annotations.Nullable()
    java.lang.String destPhone, @org.jetbrains.annotations.Nullable()
    java.lang.Integer balance, @org.jetbrains.annotations.Nullable()
    java.lang.String balanceDesc, @org.jetbrains.annotations.Nullable()
    java.lang.String paymentProviderName, @org.jetbrains.annotations.Nullable()
    java.lang.String paymentTypeName, @org.jetbrains.annotations.Nullable()
    java.lang.Integer status, @org.jetbrains.annotations.Nullable()
    java.lang.String statusDesc, @org.jetbrains.annotations.Nullable()
    java.lang.String color, @org.jetbrains.annotations.Nullable()
    java.lang.String createdTime) {
        super();
        this.id = id;
        this.destPhone = destPhone;
        this.balance = balance;
        this.balanceDesc = balanceDesc;
        this.paymentProviderName = paymentProviderName;
        this.paymentTypeName = paymentTypeName;
        this.status = status;
        this.statusDesc = statusDesc;
        this.color = color;
        this.createdTime = createdTime;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getId() {
        return id;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getDestPhone() {
        return destPhone;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getBalance() {
        return balance;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getBalanceDesc() {
        return balanceDesc;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPaymentProviderName() {
        return paymentProviderName;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPaymentTypeName() {
        return paymentTypeName;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getStatus() {
        return status;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getStatusDesc() {
        return statusDesc;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getColor() {
        return color;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getCreatedTime() {
        return createdTime;
    }
}
