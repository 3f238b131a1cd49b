package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceReceivedHistoryVO {

    @SerializedName("agentDepositInfoList")
    private final List<BalanceSendReceivedVO> agentDepositInfoList;

    @SerializedName("currentPage")
    private final int currentPage;

    @SerializedName("totalPages")
    private final int totalPages;

    /**
     * The list goes through Intrinsics.f and is stored as given, and its getter returns that same list.
     * currentPage and totalPages are primitive ints.
     */
    public BalanceReceivedHistoryVO(List<BalanceSendReceivedVO> agentDepositInfoList, int currentPage, int totalPages) {
        Intrinsics.checkNotNullParameter(agentDepositInfoList, "agentDepositInfoList");
        this.agentDepositInfoList = agentDepositInfoList;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    public final List<BalanceSendReceivedVO> getAgentDepositInfoList() {
        return this.agentDepositInfoList;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }
}
