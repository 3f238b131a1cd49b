/*
 * Holds one agent product-item sale as Gson maps it from the SerializedName keys: transaction ids
 * and status, merchant and product names, agent id, name and balance, destination phone, shop name
 * and two print messages. The full constructor stores every value as given and checks only that
 * destPhone is not null. The masked constructor swaps chosen arguments for defaults and then
 * delegates to the full one. The getters return fields unchanged.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final and there are no setters, so an instance cannot change after it is built.
 */
public final class AgentProductItemSalesVO {

    @SerializedName("transactionId")
    private final String transactionId;

    @SerializedName("transactionRef")
    private final String transactionRef;

    /**
     * A boxed Integer, so it can be null; the text form is held separately in
     * transactionStatusDesc.
     */
    @SerializedName("transactionStatus")
    private final Integer transactionStatus;

    @SerializedName("transactionStatusDesc")
    private final String transactionStatusDesc;

    @SerializedName("pinCode")
    private final String pinCode;

    /**
     * An Integer, not a boolean; its getter, isDirectTopup, returns the boxed value.
     */
    @SerializedName("isDirectTopup")
    private final Integer isDirectTopup;

    @SerializedName("merchantName")
    private final String merchantName;

    @SerializedName("productName")
    private final String productName;

    @SerializedName("productItemName")
    private final String productItemName;

    @SerializedName("agentId")
    private final Long agentId;

    @SerializedName("agentName")
    private final String agentName;

    @SerializedName("agentRemainingBalanceTextDesc")
    private final String agentRemainingBalanceTextDesc;

    /**
     * The number and its text form agentRemainingBalanceTextDesc are stored independently, and
     * nothing here keeps them in step.
     */
    @SerializedName("agentRemainingBalance")
    private final Integer agentRemainingBalance;

    @SerializedName("destPhone")
    private final String destPhone;

    @SerializedName("shopName")
    private final String shopName;

    @SerializedName("printMessage1")
    private final String printMessage1;

    @SerializedName("printMessage2")
    private final String printMessage2;

    /**
     * Only destPhone is passed to Intrinsics.f. Every other argument, null included, is stored as given,
     * so each getter may return null.
     */
    public AgentProductItemSalesVO(String transactionId, String transactionRef, Integer transactionStatus, String transactionStatusDesc, String pinCode, Integer isDirectTopup, String merchantName, String productName, String productItemName, Long agentId, String agentName, String agentRemainingBalanceTextDesc, Integer agentRemainingBalance, String destPhone, String shopName, String printMessage1, String printMessage2) {
        // A null destPhone makes this throw before any field is assigned.
        Intrinsics.checkNotNullParameter(destPhone, "destPhone");
        this.transactionId = transactionId;
        this.transactionRef = transactionRef;
        this.transactionStatus = transactionStatus;
        this.transactionStatusDesc = transactionStatusDesc;
        this.pinCode = pinCode;
        this.isDirectTopup = isDirectTopup;
        this.merchantName = merchantName;
        this.productName = productName;
        this.productItemName = productItemName;
        this.agentId = agentId;
        this.agentName = agentName;
        this.agentRemainingBalanceTextDesc = agentRemainingBalanceTextDesc;
        this.agentRemainingBalance = agentRemainingBalance;
        this.destPhone = destPhone;
        this.shopName = shopName;
        this.printMessage1 = printMessage1;
        this.printMessage2 = printMessage2;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public AgentProductItemSalesVO(String transactionId, String transactionRef, Integer transactionStatus, String transactionStatusDesc, String pinCode, Integer isDirectTopup, String merchantName, String productName, String productItemName, Long agentId, String agentName, String agentRemainingBalanceTextDesc, Integer agentRemainingBalance, String destPhone, String shopName, String printMessage1, String printMessage2, int mask, DefaultConstructorMarker marker) {
        // Each bit of mask, counting from 1 for the first argument, swaps that argument for its
        // default: Strings become "", Integers 0, agentId 0L. destPhone's bit 8192 is never
        // tested, so destPhone is always passed as given and must not be null. Example: mask 5 (1
        // + 4) gives transactionId "" and transactionStatus 0 and keeps the rest; marker is never
        // read.
        this((mask & 1) != 0 ? "" : transactionId, (mask & 2) != 0 ? "" : transactionRef, (mask & 4) != 0 ? Integer.valueOf(0) : transactionStatus, (mask & 8) != 0 ? "" : transactionStatusDesc, (mask & 16) != 0 ? "" : pinCode, (mask & 32) != 0 ? Integer.valueOf(0) : isDirectTopup, (mask & 64) != 0 ? "" : merchantName, (mask & 128) != 0 ? "" : productName, (mask & 256) != 0 ? "" : productItemName, (mask & 512) != 0 ? Long.valueOf(0L) : agentId, (mask & 1024) != 0 ? "" : agentName, (mask & 2048) != 0 ? "" : agentRemainingBalanceTextDesc, (mask & 4096) != 0 ? Integer.valueOf(0) : agentRemainingBalance, destPhone, (mask & 16384) != 0 ? "" : shopName, (mask & 32768) != 0 ? "" : printMessage1, (mask & 65536) != 0 ? "" : printMessage2);
    }

    public final Long getAgentId() {
        return this.agentId;
    }

    public final String getAgentName() {
        return this.agentName;
    }

    public final Integer getAgentRemainingBalance() {
        return this.agentRemainingBalance;
    }

    public final String getAgentRemainingBalanceTextDesc() {
        return this.agentRemainingBalanceTextDesc;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final String getPrintMessage1() {
        return this.printMessage1;
    }

    public final String getPrintMessage2() {
        return this.printMessage2;
    }

    public final String getProductItemName() {
        return this.productItemName;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionRef() {
        return this.transactionRef;
    }

    public final Integer getTransactionStatus() {
        return this.transactionStatus;
    }

    public final String getTransactionStatusDesc() {
        return this.transactionStatusDesc;
    }

    /**
     * Returns the boxed Integer unchanged, which may be null.
     */
    public final Integer isDirectTopup() {
        return this.isDirectTopup;
    }
}
