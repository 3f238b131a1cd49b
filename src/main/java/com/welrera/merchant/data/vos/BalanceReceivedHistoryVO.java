package com.welrera.merchant.data.vos;

import java.util.List;

import v5.b_2;

import y9.c_2;

public final class BalanceReceivedHistoryVO {

    @b_2("agentDepositInfoList")
    private final List<BalanceSendReceivedVO> agentDepositInfoList;

    @b_2("currentPage")
    private final int currentPage;

    @b_2("totalPages")
    private final int totalPages;

    /**
     * The list goes through c_2.f and is stored as given, and its getter returns that same list.
     * currentPage and totalPages are primitive ints.
     */
    public BalanceReceivedHistoryVO(List<BalanceSendReceivedVO> agentDepositInfoList, int currentPage, int totalPages) {
        c_2.f(agentDepositInfoList, "agentDepositInfoList");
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
