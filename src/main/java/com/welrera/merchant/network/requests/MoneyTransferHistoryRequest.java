/*
 * Holds an immutable money-transfer history query: an agent id, a year-and-month value and a from
 * and to date. Gson writes yearandmonth under the key searchYearAndMonth, so the JSON name differs
 * from the field name.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyTransferHistoryRequest {

    @SerializedName("agentid")
    private final String agentid;

    @SerializedName("searchYearAndMonth")
    private final String yearandmonth;

    @SerializedName("fromDate")
    private final String fromDate;

    @SerializedName("toDate")
    private final String toDate;

    /**
     * Each of the four strings is null-checked before any assignment, so a null argument throws
     * before the object is created and no partly built instance is left behind.
     */
    public MoneyTransferHistoryRequest(String agentid, String yearandmonth, String fromDate, String toDate) {
        Intrinsics.checkNotNullParameter(agentid, "agentid");
        Intrinsics.checkNotNullParameter(yearandmonth, "yearandmonth");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        this.agentid = agentid;
        this.yearandmonth = yearandmonth;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public final String getAgentid() {
        return this.agentid;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final String getToDate() {
        return this.toDate;
    }

    public final String getYearandmonth() {
        return this.yearandmonth;
    }
}
