package com.welrera.merchant.network.requests;

import v5.b_2;

import y9.c_2;

public final class WalletTopupHistoryRequest {
    @b_2("agentid")
    private final String agentid;
    /**
     * The field is yearandmonth but its b_2 name is "searchYearAndMonth", the same name
     * SalesrHistoryRequest uses.
     */
    @b_2("searchYearAndMonth")
    private final String yearandmonth;

    public WalletTopupHistoryRequest(String agentid, String yearandmonth) {
        c_2.f(agentid, "agentid");
        c_2.f(yearandmonth, "yearandmonth");
        this.agentid = agentid;
        this.yearandmonth = yearandmonth;
    }

    public final String getAgentid() {
        return this.agentid;
    }

    public final String getYearandmonth() {
        return this.yearandmonth;
    }
}
