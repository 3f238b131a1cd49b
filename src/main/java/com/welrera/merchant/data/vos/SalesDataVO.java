/*
 * Represents one sale history record read from JSON, covering item, amounts, status, print
 * messages and transaction references. Every field is set by the full constructor, and only
 * accountCode and invoiceId can change afterwards through their setters. A second constructor uses
 * a bit mask to replace chosen arguments with defaults before delegating to the full constructor.
 * Most of those defaults are empty strings, and the boxed status defaults to 0.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SalesDataVO {
    @SerializedName("id")
    private final long id;

    @SerializedName("name")
    private final String name;

    @SerializedName("shopName")
    private final String shopName;

    @SerializedName("productItemName")
    private final String productItemName;

    /**
     * The amount is a double, and productItemAmountDesc holds its text form separately; neither is
     * derived from the other here.
     */
    @SerializedName("productItemAmount")
    private final double productItemAmount;

    @SerializedName("productItemAmountDesc")
    private final String productItemAmountDesc;

    @SerializedName("destPhone")
    private final String destPhone;

    /**
     * Boxed so it can be null, unlike the primitive id; the mask constructor gives 0 here rather
     * than -1.
     */
    @SerializedName("status")
    private final Integer status;

    @SerializedName("statusDesc")
    private final String statusDesc;

    /**
     * Kept as a plain string; this class does not parse or check it as a colour value.
     */
    @SerializedName("color")
    private final String color;

    @SerializedName("merchantName")
    private final String merchantName;

    @SerializedName("pinCode")
    private final String pinCode;

    @SerializedName("transactionRef")
    private final String transactionRef;

    @SerializedName("createdTime")
    private final String createdTime;

    /**
     * The two print messages are stored as received and default to "" under the mask constructor.
     */
    @SerializedName("printMessage1")
    private final String printMessage1;

    @SerializedName("printMessage2")
    private final String printMessage2;

    /**
     * Non-final with a setter, so it can be filled in after the record is built.
     */
    @SerializedName("accountCode")
    private String accountCode;

    /**
     * The JSON key is invoiceNo while the Java name and accessors use invoiceId; the annotation
     * decides which key is read.
     */
    @SerializedName("invoiceNo")
    private String invoiceId;

    @SerializedName("transactionId")
    private final String transactionId;

    @SerializedName("remark")
    private final String remark;

    /**
     * Stores all twenty arguments as given, with no checks. Many adjacent String parameters mean a
     * change in argument order still compiles.
     */
    public SalesDataVO(long id, String name, String shopName, String productItemName,
                       double productItemAmount, String productItemAmountDesc, String destPhone,
                       Integer status, String statusDesc, String color, String merchantName,
                       String pinCode, String transactionRef, String createdTime,
                       String printMessage1, String printMessage2, String accountCode,
                       String invoiceId, String transactionId, String remark) {
        this.id = id;
        this.name = name;
        this.shopName = shopName;
        this.productItemName = productItemName;
        this.productItemAmount = productItemAmount;
        this.productItemAmountDesc = productItemAmountDesc;
        this.destPhone = destPhone;
        this.status = status;
        this.statusDesc = statusDesc;
        this.color = color;
        this.merchantName = merchantName;
        this.pinCode = pinCode;
        this.transactionRef = transactionRef;
        this.createdTime = createdTime;
        this.printMessage1 = printMessage1;
        this.printMessage2 = printMessage2;
        this.accountCode = accountCode;
        this.invoiceId = invoiceId;
        this.transactionId = transactionId;
        this.remark = remark;
    }

    // Default-argument constructor: a set bit in the mask picks the default value for that parameter
    public SalesDataVO(long id, String name, String shopName, String productItemName, double productItemAmount,
                       String productItemAmountDesc, String destPhone, Integer status, String statusDesc,
                       String color, String merchantName, String pinCode, String transactionRef,
                       String createdTime, String printMessage1, String printMessage2, String accountCode,
                       String invoiceId, String transactionId, String remark, int mask,
                       DefaultConstructorMarker marker) {
        // Bit i of mask stands for parameter i, counting id as 0. Only bits 7, 8, 10, 12 and 14–19
        // are tested, so other bits leave their argument unchanged. For example, mask = 128 |
        // 131072 gives status 0 and invoiceId "" and keeps the rest; mask = 1024 gives
        // merchantName "".
        this(id, name, shopName, productItemName, productItemAmount, productItemAmountDesc, destPhone,
                (mask & 128) != 0 ? Integer.valueOf(0) : status,
                (mask & 256) != 0 ? "" : statusDesc,
                color,
                (mask & 1024) != 0 ? "" : merchantName,
                pinCode,
                (mask & 4096) != 0 ? "" : transactionRef,
                createdTime,
                (mask & 16384) != 0 ? "" : printMessage1,
                (mask & 32768) != 0 ? "" : printMessage2,
                (mask & 65536) != 0 ? "" : accountCode,
                (mask & 131072) != 0 ? "" : invoiceId,
                (mask & 262144) != 0 ? "" : transactionId,
                (mask & 524288) != 0 ? "" : remark);
    }

    public final String getAccountCode() {
        return this.accountCode;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Returns the value read from the invoiceNo key, or whatever setInvoiceId stored last.
     */
    public final String getInvoiceId() {
        return this.invoiceId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getName() {
        return this.name;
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

    public final double getProductItemAmount() {
        return this.productItemAmount;
    }

    public final String getProductItemAmountDesc() {
        return this.productItemAmountDesc;
    }

    public final String getProductItemName() {
        return this.productItemName;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getTransactionRef() {
        return this.transactionRef;
    }

    /**
     * Replaces the account code with no validation, so null or empty values are stored as passed.
     */
    public final void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    /**
     * Overwrites the value that came from the invoiceNo key.
     */
    public final void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
