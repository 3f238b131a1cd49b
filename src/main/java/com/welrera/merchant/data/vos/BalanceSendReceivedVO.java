/*
 * Holds one entry of balance history as Gson maps it: id, destination phone and name, amount
 * strings, payment provider, type and image, status code and text, colours, creation time, type,
 * transfer descriptions, transaction id and remark. The full constructor stores arguments as
 * given. The masked constructor swaps chosen arguments for defaults and delegates to it. The
 * getters return the fields unchanged.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * A single balance send or receive entry. Amounts are kept as strings (balance, balanceDesc). No
 * argument goes through checkNotNullParameter, so any field except id may be null.
 */
public final class BalanceSendReceivedVO {
    /**
     * The only primitive field; the masked constructor passes it through with no default.
     */
    @SerializedName("id")
    private final int id;

    @SerializedName("destPhone")
    private final String destPhone;

    @SerializedName("destName")
    private final String destName;

    @SerializedName("balance")
    private final String balance;

    @SerializedName("balanceDesc")
    private final String balanceDesc;

    @SerializedName("paymentProviderName")
    private final String paymentProviderName;

    @SerializedName("paymentTypeName")
    private final String paymentTypeName;

    @SerializedName("paymentTypeImage")
    private final String paymentTypeImage;

    /**
     * A boxed status code, defaulting to 0 under mask bit 256; its readable form is held
     * separately in statusDesc.
     */
    @SerializedName("status")
    private final Integer status;

    @SerializedName("statusDesc")
    private final String statusDesc;

    /**
     * The masked constructor never replaces this value, so whatever the caller passes, null
     * included, is kept.
     */
    @SerializedName("color")
    private final String color;

    /**
     * Kept as the string it was received as; nothing here parses it as a date.
     */
    @SerializedName("createdTime")
    private final String createdTime;

    @SerializedName("type")
    private final String type;

    @SerializedName("typeColor")
    private final String typeColor;

    @SerializedName("balanceTransferDestPhoneDesc")
    private final String balanceTransferDestPhoneDesc;

    @SerializedName("balanceTransferDestNameDesc")
    private final String balanceTransferDestNameDesc;

    @SerializedName("transactionId")
    private final String transactionId;

    @SerializedName("remark")
    private final String remark;

    /**
     * Does no checks; each reference is stored as passed.
     */
    public BalanceSendReceivedVO(int id, String destPhone, String destName, String balance, String balanceDesc, String paymentProviderName, String paymentTypeName, String paymentTypeImage, Integer status, String statusDesc, String color, String createdTime, String type, String typeColor, String balanceTransferDestPhoneDesc, String balanceTransferDestNameDesc, String transactionId, String remark) {
        this.id = id;
        this.destPhone = destPhone;
        this.destName = destName;
        this.balance = balance;
        this.balanceDesc = balanceDesc;
        this.paymentProviderName = paymentProviderName;
        this.paymentTypeName = paymentTypeName;
        this.paymentTypeImage = paymentTypeImage;
        this.status = status;
        this.statusDesc = statusDesc;
        this.color = color;
        this.createdTime = createdTime;
        this.type = type;
        this.typeColor = typeColor;
        this.balanceTransferDestPhoneDesc = balanceTransferDestPhoneDesc;
        this.balanceTransferDestNameDesc = balanceTransferDestNameDesc;
        this.transactionId = transactionId;
        this.remark = remark;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public BalanceSendReceivedVO(int id, String destPhone, String destName, String balance, String balanceDesc, String paymentProviderName, String paymentTypeName, String paymentTypeImage, Integer status, String statusDesc, String color, String createdTime, String type, String typeColor, String balanceTransferDestPhoneDesc, String balanceTransferDestNameDesc, String transactionId, String remark, int mask, DefaultConstructorMarker marker) {
        // Bit values follow argument position: 2 for destPhone, doubling up to 131072 for remark.
        // Strings default to "" and status to 0. id and color are passed as given whatever the
        // mask holds. Example: mask 258 (2 + 256) gives destPhone "" and status 0 and keeps every
        // other argument.
        this(id, (mask & 2) != 0 ? "" : destPhone, (mask & 4) != 0 ? "" : destName, (mask & 8) != 0 ? "" : balance, (mask & 16) != 0 ? "" : balanceDesc, (mask & 32) != 0 ? "" : paymentProviderName, (mask & 64) != 0 ? "" : paymentTypeName, (mask & 128) != 0 ? "" : paymentTypeImage, (mask & 256) != 0 ? Integer.valueOf(0) : status, (mask & 512) != 0 ? "" : statusDesc, color, (mask & 2048) != 0 ? "" : createdTime, (mask & 4096) != 0 ? "" : type, (mask & 8192) != 0 ? "" : typeColor, (mask & 16384) != 0 ? "" : balanceTransferDestPhoneDesc, (mask & 32768) != 0 ? "" : balanceTransferDestNameDesc, (mask & 65536) != 0 ? "" : transactionId, (mask & 131072) != 0 ? "" : remark);
    }

    public final String getBalance() {
        return this.balance;
    }

    public final String getBalanceDesc() {
        return this.balanceDesc;
    }

    public final String getBalanceTransferDestNameDesc() {
        return this.balanceTransferDestNameDesc;
    }

    public final String getBalanceTransferDestPhoneDesc() {
        return this.balanceTransferDestPhoneDesc;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final String getDestName() {
        return this.destName;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    /**
     * Primitive, so it is 0 rather than null when never set.
     */
    public final int getId() {
        return this.id;
    }

    public final String getPaymentProviderName() {
        return this.paymentProviderName;
    }

    public final String getPaymentTypeImage() {
        return this.paymentTypeImage;
    }

    public final String getPaymentTypeName() {
        return this.paymentTypeName;
    }

    public final String getRemark() {
        return this.remark;
    }

    /**
     * Returns the boxed code unchanged, which may be null.
     */
    public final Integer getStatus() {
        return this.status;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTypeColor() {
        return this.typeColor;
    }
}
