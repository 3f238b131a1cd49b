package com.welrera.merchant.data.vos;

import java.util.List;

import v5.JsonKey;

import y9.Intrinsics;

/**
 * Wrapper for the list under the JSON key moneyTransferHistory.
 */
public final class MoneyTransferHistoryVO {
    @JsonKey("moneyTransferHistory")
    private final List<MoneyTransferHistoryDataVO> moneyTransferHistory;

    public MoneyTransferHistoryVO(List<MoneyTransferHistoryDataVO> moneyTransferHistory) {
        // The list must be non-null; an empty list is accepted.
        Intrinsics.checkNotNullParameter(moneyTransferHistory, "moneyTransferHistory");
        this.moneyTransferHistory = moneyTransferHistory;
    }

    public final List<MoneyTransferHistoryDataVO> getMoneyTransferHistory() {
        return this.moneyTransferHistory;
    }
}
