/*
 * Holds one YCDC bill-payment history entry: a boxed payment id plus strings for status, customer
 * reference, PDF link, amount, date and bill name. The no-arg constructor passes mask 127 so every
 * field starts at a default, and Gson overwrites fields whose keys appear in the JSON.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YcdcBillHistoryItemVO {
    /**
     * A boxed Integer defaulting to 0; it can still be null when set through the main constructor.
     */
    @SerializedName("billPaymentId")

    private final Integer billPaymentId;
    @SerializedName("paymentStatus")
    private final String paymentStatus;
    @SerializedName("custRefNo")
    private final String custRefNo;
    /**
     * The JSON key is exactly "pDFDownloadURL", case included. The constructor's parameter is
     * named pdfDownloadUrl and is stored here.
     */
    @SerializedName("pDFDownloadURL")
    private final String pDFDownloadURL;
    @SerializedName("billAmount")
    private final String billAmount;
    @SerializedName("paymentDate")
    private final String paymentDate;
    @SerializedName("billName")
    private final String billName;

    /**
     * Performs no null checks; any argument may be null.
     */
    public YcdcBillHistoryItemVO(Integer billPaymentId, String paymentStatus, String custRefNo, String pdfDownloadUrl, String billAmount, String paymentDate, String billName) {
        this.billPaymentId = billPaymentId;
        this.paymentStatus = paymentStatus;
        this.custRefNo = custRefNo;
        this.pDFDownloadURL = pdfDownloadUrl;
        this.billAmount = billAmount;
        this.paymentDate = paymentDate;
        this.billName = billName;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public YcdcBillHistoryItemVO(Integer billPaymentId, String paymentStatus, String custRefNo, String pdfDownloadUrl, String billAmount, String paymentDate, String billName, int mask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 billPaymentId, 2 paymentStatus, 4 custRefNo, 8
        // pdfDownloadUrl, 16 billAmount, 32 paymentDate, 64 billName. For example, mask 0x41 sets
        // billPaymentId to 0 and billName to "".
        this((mask & 1) != 0 ? Integer.valueOf(0) : billPaymentId, (mask & 2) != 0 ? "" : paymentStatus,
                (mask & 4) != 0 ? "" : custRefNo, (mask & 8) != 0 ? "" : pdfDownloadUrl,
                (mask & 0x10) != 0 ? "" : billAmount, (mask & 0x20) != 0 ? "" : paymentDate,
                (mask & 0x40) != 0 ? "" : billName);
    }

    public YcdcBillHistoryItemVO() {
        // 127 sets the seven low bits, one for each argument.
        this((Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 127, (DefaultConstructorMarker) null);
    }

    /**
     * The amount is held as a String; nothing here parses it.
     */
    public final String getBillAmount() {
        return this.billAmount;
    }

    public final String getBillName() {
        return this.billName;
    }

    public final Integer getBillPaymentId() {
        return this.billPaymentId;
    }

    public final String getCustRefNo() {
        return this.custRefNo;
    }

    /**
     * Returns the stored link as received, or "" by default.
     */
    public final String getPDFDownloadURL() {
        return this.pDFDownloadURL;
    }

    public final String getPaymentDate() {
        return this.paymentDate;
    }

    public final String getPaymentStatus() {
        return this.paymentStatus;
    }
}
