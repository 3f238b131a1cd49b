/*
 * Holds twelve immutable text fields that Gson maps to and from the JSON keys given in each
 * @SerializedName, read back through plain getters. Values are stored once by the twelve-argument
 * constructor. The other two constructors only choose which of those arguments become empty
 * strings before they delegate to it.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PrintingVO {

    @SerializedName("title")
    private final String title;

    @SerializedName("subTitle")
    private final String subTitle;

    @SerializedName("shopName")
    private final String shopName;

    @SerializedName("date")
    private final String date;

    @SerializedName("saleReferenceNo")
    private final String saleReferenceNo;

    @SerializedName("agent")
    private final String agent;

    @SerializedName("merchantName")
    private final String merchantName;

    @SerializedName("productName")
    private final String productName;

    @SerializedName("pinCode")
    private final String pinCode;

    @SerializedName("phoneNo")
    private final String phoneNo;

    @SerializedName("printMessage1")
    private final String printMessage1;

    @SerializedName("printMessage2")
    private final String printMessage2;

    /**
     * Mask 4095 is twelve one-bits, so every bit from 1 to 2048 is set and each field starts as ""
     * rather than null; the null arguments are never stored.
     */
    public PrintingVO() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }


    /**
     * Stores each argument as given with no check, so a null passed here is kept, and the matching
     * getter then returns null instead of "".
     */
    public PrintingVO(String title, String subTitle, String shopName, String date, String saleReferenceNo, String agent, String merchantName, String productName, String pinCode, String phoneNo, String printMessage1, String printMessage2) {
        this.title = title;
        this.subTitle = subTitle;
        this.shopName = shopName;
        this.date = date;
        this.saleReferenceNo = saleReferenceNo;
        this.agent = agent;
        this.merchantName = merchantName;
        this.productName = productName;
        this.pinCode = pinCode;
        this.phoneNo = phoneNo;
        this.printMessage1 = printMessage1;
        this.printMessage2 = printMessage2;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public /* synthetic */ PrintingVO(String title, String subTitle, String shopName, String date, String saleReferenceNo, String agent, String merchantName, String productName, String pinCode, String phoneNo, String printMessage1, String printMessage2, int mask, DefaultConstructorMarker marker) {
        // The bit for argument n, counting from 0, is 1 << n: title is 1, pinCode (the ninth) is
        // 256, printMessage2 is 2048. For example, mask 6 replaces subTitle and shopName with ""
        // and keeps every other argument. The marker argument is not read here.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : subTitle, (mask & 4) != 0 ? "" : shopName, (mask & 8) != 0 ? "" : date, (mask & 16) != 0 ? "" : saleReferenceNo, (mask & 32) != 0 ? "" : agent, (mask & 64) != 0 ? "" : merchantName, (mask & 128) != 0 ? "" : productName, (mask & 256) != 0 ? "" : pinCode, (mask & 512) != 0 ? "" : phoneNo, (mask & 1024) != 0 ? "" : printMessage1, (mask & 2048) != 0 ? "" : printMessage2);
    }

    public final String getAgent() {
        return this.agent;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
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

    public final String getProductName() {
        return this.productName;
    }

    public final String getSaleReferenceNo() {
        return this.saleReferenceNo;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }
}
