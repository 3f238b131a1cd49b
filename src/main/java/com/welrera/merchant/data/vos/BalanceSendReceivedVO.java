package com.welrera.merchant.data.vos;

import v5.b_2;

/**
 * A single balance send or receive entry. Amounts are kept as strings (balance, balanceDesc). No
 * argument goes through c_2.f, so any field except id may be null.
 */
public final class BalanceSendReceivedVO {
    @b_2("id")
    private final int id;

    @b_2("destPhone")
    private final String destPhone;

    @b_2("destName")
    private final String destName;

    @b_2("balance")
    private final String balance;

    @b_2("balanceDesc")
    private final String balanceDesc;

    @b_2("paymentProviderName")
    private final String paymentProviderName;

    @b_2("paymentTypeName")
    private final String paymentTypeName;

    @b_2("paymentTypeImage")
    private final String paymentTypeImage;

    @b_2("status")
    private final Integer status;

    @b_2("statusDesc")
    private final String statusDesc;

    @b_2("color")
    private final String color;

    @b_2("createdTime")
    private final String createdTime;

    @b_2("type")
    private final String type;

    @b_2("typeColor")
    private final String typeColor;

    @b_2("balanceTransferDestPhoneDesc")
    private final String balanceTransferDestPhoneDesc;

    @b_2("balanceTransferDestNameDesc")
    private final String balanceTransferDestNameDesc;

    @b_2("transactionId")
    private final String transactionId;

    @b_2("remark")
    private final String remark;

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
    public BalanceSendReceivedVO(int id, String destPhone, String destName, String balance, String balanceDesc, String paymentProviderName, String paymentTypeName, String paymentTypeImage, Integer status, String statusDesc, String color, String createdTime, String type, String typeColor, String balanceTransferDestPhoneDesc, String balanceTransferDestNameDesc, String transactionId, String remark, int mask, y9.b_2 marker) {
        // Bit 2^k defaults the k-th argument, counting from 0. Bit 1 (id) and bit 1024 (color) are
        // never read, so id and color always pass through as given. status defaults to 0 and the
        // other strings default to "". Example: mask 6 blanks destPhone and destName, and mask
        // 131072 blanks only remark.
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
     * id is a primitive int, so it is never null and is never replaced by the mask.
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
