/*
 * Carries the outcome of a transaction as a numeric status code plus a description text, read from
 * the transactionStatus and transactionDesc keys.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionSuccessVO {
    @SerializedName("transactionStatus")
    private final int transactionStatus;
    @SerializedName("transactionDesc")
    private final String transactionDesc;

    /**
     * transactionDesc is checked first, so a null throws before any field is assigned.
     */
    public TransactionSuccessVO(int transactionStatus, String transactionDesc) {
        Intrinsics.checkNotNullParameter(transactionDesc, "transactionDesc");
        this.transactionStatus = transactionStatus;
        this.transactionDesc = transactionDesc;
    }

    public final String getTransactionDesc() {
        return this.transactionDesc;
    }

    public final int getTransactionStatus() {
        return this.transactionStatus;
    }
}
