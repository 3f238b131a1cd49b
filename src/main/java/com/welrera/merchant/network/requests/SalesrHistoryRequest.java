/*
 * Describes one page of a sales history query for an agent, filtered by a month, a date range and
 * a transaction type. Every value except currentPage is final. setCurrentPage lets the same
 * request be reused to ask for another page, and Gson writes the new number under currentPage the
 * next time the object is serialized.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Several SerializedName values differ from the field names: yearandmonth is "searchYearAndMonth", fromDate is
 * "startDate" and toDate is "endDate". Renaming a field leaves its SerializedName unchanged.
 */
public final class SalesrHistoryRequest {
    /**
     * agentid is a String with the all-lowercase key "agentid", unlike the long agentId used by
     * ReportRequest.
     */
    @SerializedName("agentid")
    private final String agentid;
    @SerializedName("searchYearAndMonth")
    private final String yearandmonth;
    @SerializedName("startDate")
    private final String fromDate;
    @SerializedName("endDate")
    private final String toDate;
    @SerializedName("transactionType")
    private final int transactionType;
    @SerializedName("currentPage")
    private int currentPage;

    public SalesrHistoryRequest(String agentid, String yearandmonth, String fromDate, String toDate, int transactionType, int currentPage) {
        Intrinsics.checkNotNullParameter(agentid, "agentid");
        Intrinsics.checkNotNullParameter(yearandmonth, "yearandmonth");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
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

    /**
     * Any int is stored, including zero or a negative page number.
     */
    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
