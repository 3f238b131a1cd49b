package com.welrera.merchant.data.vos;

import v5.b_2;

import y9.c_2;

/**
 * transferAmount and fee are plain ints with no currency scaling applied here. currency is stored
 * separately as text.
 */
public final class MoneyCollectGetInfoVO {
    @b_2("id")
    private final long id;
    @b_2("transactionRefNo")
    private final String transactionRefNo;
    @b_2("senderPhone")
    private final String senderPhone;
    @b_2("receivePhone")
    private final String receivePhone;
    @b_2("receiveNRC")
    private final String receiveNRC;
    @b_2("transferAmount")
    private final int transferAmount;
    @b_2("fee")
    private final int fee;
    @b_2("transferDate")
    private final String transferDate;
    @b_2("currency")
    private final String currency;

    /**
     * All six String arguments are passed to c_2.f, each with its own name, before any assignment.
     */
    public MoneyCollectGetInfoVO(long id, String transactionRefNo, String senderPhone, String receivePhone, String receiveNRC, int transferAmount, int fee, String transferDate, String currency) {
        c_2.f(transactionRefNo, "transactionRefNo");
        c_2.f(senderPhone, "senderPhone");
        c_2.f(receivePhone, "receivePhone");
        c_2.f(receiveNRC, "receiveNRC");
        c_2.f(transferDate, "transferDate");
        c_2.f(currency, "currency");
        this.id = id;
        this.transactionRefNo = transactionRefNo;
        this.senderPhone = senderPhone;
        this.receivePhone = receivePhone;
        this.receiveNRC = receiveNRC;
        this.transferAmount = transferAmount;
        this.fee = fee;
        this.transferDate = transferDate;
        this.currency = currency;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final int getFee() {
        return this.fee;
    }

    public final long getId() {
        return this.id;
    }

    public final String getReceiveNRC() {
        return this.receiveNRC;
    }

    public final String getReceivePhone() {
        return this.receivePhone;
    }

    public final String getSenderPhone() {
        return this.senderPhone;
    }

    public final String getTransactionRefNo() {
        return this.transactionRefNo;
    }

    public final int getTransferAmount() {
        return this.transferAmount;
    }

    public final String getTransferDate() {
        return this.transferDate;
    }
}
