/*
 * Describes one page of sent-balance history for an agent, sent under agentid, searchYearAndMonth,
 * startDate, endDate and currentPage. The received-side request requires the month and never
 * changes it. Here the month is nullable and has a setter next to the page number, so a caller can
 * change both month and page on one object.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceSendRequest {
    @SerializedName("agentid")
    private final String agentid;
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("startDate")
    private final String fromDate;
    @SerializedName("searchYearAndMonth")
    private String searchYearAndMonth;
    @SerializedName("endDate")
    private final String toDate;

    public BalanceSendRequest(String agentid, String searchYearAndMonth, String fromDate, String toDate, int currentPage) {
        // Only agentid is null-checked; the month and both dates may be null.
        Intrinsics.checkNotNullParameter(agentid, "agentid");
        this.agentid = agentid;
        this.searchYearAndMonth = searchYearAndMonth;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.currentPage = currentPage;
    }

    // Substitutes default values for the arguments flagged in mask.
    public BalanceSendRequest(String agentid, String searchYearAndMonth, String fromDate, String toDate, int currentPage, int mask, DefaultConstructorMarker marker) {
        // Bit 2 sets the month to null rather than to an empty string, while bits 4 and 8 set the
        // dates to empty strings. With mask 14 the request carries a null month and two empty
        // dates.
        this(agentid, (mask & 2) != 0 ? null : searchYearAndMonth, (mask & 4) != 0 ? "" : fromDate, (mask & 8) != 0 ? "" : toDate, currentPage);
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

    public final String getSearchYearAndMonth() {
        return this.searchYearAndMonth;
    }

    public final String getToDate() {
        return this.toDate;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final void setSearchYearAndMonth(String searchYearAndMonth) {
        this.searchYearAndMonth = searchYearAndMonth;
    }
}
