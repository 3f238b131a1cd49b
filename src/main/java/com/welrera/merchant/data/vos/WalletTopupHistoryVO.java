/*
 * Wraps the walletTopupHistory JSON array as a list of WalletTopupHistoryDataVO rows.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTopupHistoryVO {
    @SerializedName("walletTopupHistory")
    private final List<WalletTopupHistoryDataVO> walletTopupHistory;

    /**
     * A null list throws in the check; an empty list is accepted.
     */
    public WalletTopupHistoryVO(List<WalletTopupHistoryDataVO> walletTopupHistory) {
        Intrinsics.checkNotNullParameter(walletTopupHistory, "walletTopupHistory");
        this.walletTopupHistory = walletTopupHistory;
    }

    public final List<WalletTopupHistoryDataVO> getWalletTopupHistory() {
        return this.walletTopupHistory;
    }
}
