/*
 * Describes one page of received-balance history for an agent, filtered by a year-and-month string
 * and by optional dates sent as startDate and endDate. Only currentPage has a setter. The caller
 * can therefore step through pages on one object while the filter stays fixed.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceReceivedRequest {
    @SerializedName("agentid")
    private final String agentid;
    private int currentPage;
    @SerializedName("startDate")
    private final String fromDate;
    @SerializedName("searchYearAndMonth")
    private final String searchYearAndMonth;
    @SerializedName("endDate")
    private final String toDate;

    public BalanceReceivedRequest(String agentid, String searchYearAndMonth, String fromDate, String toDate, int currentPage) {
        // Only agentid and searchYearAndMonth must be non-null; either date may be null and is
        // stored as given.
        Intrinsics.checkNotNullParameter(agentid, "agentid");
        Intrinsics.checkNotNullParameter(searchYearAndMonth, "searchYearAndMonth");
        this.agentid = agentid;
        this.searchYearAndMonth = searchYearAndMonth;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.currentPage = currentPage;
    }

    // Substitutes default values for the arguments flagged in mask.
    public BalanceReceivedRequest(String agentid, String searchYearAndMonth, String fromDate, String toDate, int currentPage, int mask, DefaultConstructorMarker marker) {
        // Mask bit 4 blanks fromDate and bit 8 blanks toDate to empty strings. Bits 1 and 2 have
        // no effect, because agentid and the month pass through unchanged. With mask 12, startDate
        // and endDate are both "".
        this(agentid, searchYearAndMonth, (mask & 4) != 0 ? "" : fromDate, (mask & 8) != 0 ? "" : toDate, currentPage);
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
}
