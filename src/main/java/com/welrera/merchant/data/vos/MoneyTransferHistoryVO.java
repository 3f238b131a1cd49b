/*
 * Wraps the list of history entries found under the "moneyTransferHistory" JSON key.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyTransferHistoryVO {
    @SerializedName("moneyTransferHistory")
    private final List<MoneyTransferHistoryDataVO> moneyTransferHistory;

    public MoneyTransferHistoryVO(List<MoneyTransferHistoryDataVO> moneyTransferHistory) {
        // A null list is refused with a NullPointerException; otherwise the same list object is
        // stored and returned by the getter.
        Intrinsics.checkNotNullParameter(moneyTransferHistory, "moneyTransferHistory");
        this.moneyTransferHistory = moneyTransferHistory;
    }

    public final List<MoneyTransferHistoryDataVO> getMoneyTransferHistory() {
        return this.moneyTransferHistory;
    }
}
