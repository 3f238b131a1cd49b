package com.welrera.merchant.network.requests;

import v5.b_2;

import y9.c_2;

/**
 * Several b_2 names differ from the field names: yearandmonth is "searchYearAndMonth", fromDate is
 * "startDate" and toDate is "endDate". Renaming a field leaves its b_2 name unchanged.
 */
public final class SalesrHistoryRequest {
    @b_2("agentid")
    private final String agentid;
    @b_2("searchYearAndMonth")
    private final String yearandmonth;
    @b_2("startDate")
    private final String fromDate;
    @b_2("endDate")
    private final String toDate;
    @b_2("transactionType")
    private final int transactionType;
    /**
     * currentPage is the only non-final field. One instance can therefore step through pages with
     * setCurrentPage while the filters stay fixed.
     */
    @b_2("currentPage")
    private int currentPage;

    public SalesrHistoryRequest(String agentid, String yearandmonth, String fromDate, String toDate, int transactionType, int currentPage) {
        c_2.f(agentid, "agentid");
        c_2.f(yearandmonth, "yearandmonth");
        c_2.f(fromDate, "fromDate");
        c_2.f(toDate, "toDate");
        this.agentid = agentid;
        this.yearandmonth = yearandmonth;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.transactionType = transactionType;
        this.currentPage = currentPage;
    }

    public final String getAgentid() {
        return this.agentid;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final String getToDate() {
        return this.toDate;
    }

    public final int getTransactionType() {
        return this.transactionType;
    }

    public final String getYearandmonth() {
        return this.yearandmonth;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
