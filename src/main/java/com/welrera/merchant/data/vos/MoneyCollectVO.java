/*
 * Holds a money-collect result: a numeric transaction status plus its text description, read from
 * the JSON keys named in the annotations. Both values are fixed at construction and are only read
 * afterwards.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyCollectVO {
    @SerializedName("transactionStatus")
    private final int transactionStatus;
    @SerializedName("transactionStatusDesc")
    private final String transactionStatusDesc;

    public MoneyCollectVO(
            int transactionStatus,
            String transactionStatusDesc
    ) {
        // A null description throws a NullPointerException naming the parameter; the int status
        // needs no such check.
        Intrinsics.checkNotNullParameter(transactionStatusDesc, "transactionStatusDesc");
        this.transactionStatus = transactionStatus;
        this.transactionStatusDesc = transactionStatusDesc;
    }

    public final String getTransactionStatusDesc() {
        return this.transactionStatusDesc;
    }

    public final int getTransactionStatus() {
        return this.transactionStatus;
    }
}
