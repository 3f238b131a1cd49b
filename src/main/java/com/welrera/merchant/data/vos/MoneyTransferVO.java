/*
 * Carries the outcome of a money transfer as a status string and a transaction reference number.
 * Both must be non-null when built directly and neither changes afterwards.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyTransferVO {
    @SerializedName("status")
    private final String status;
    @SerializedName("transactionRefNo")
    private final String transactionRefNo;

    public MoneyTransferVO(
            String status,
            String transactionRefNo
    ) {
        // The checks run in parameter order, so when both are null the exception names status.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(transactionRefNo, "transactionRefNo");
        this.status = status;
        this.transactionRefNo = transactionRefNo;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTransactionRefNo() {
        return this.transactionRefNo;
    }
}
