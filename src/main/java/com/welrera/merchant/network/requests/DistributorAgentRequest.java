/*
 * Holds a query for one distributor agent: its long id plus a year-and-month value and a start and
 * end date, all sent by Gson under the annotated keys. Every field is final and set once, so each
 * different query needs a new instance.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DistributorAgentRequest {
    @SerializedName("distributorAgentId")
    private final long distributorAgentId;

    @SerializedName("yearAndMonth")
    private final String yearAndMonth;
    @SerializedName("startDate")
    private final String startDate;

    @SerializedName("endDate")
    private final String endDate;

    /**
     * The three strings are checked in declaration order, so the first null among them names the
     * parameter in the exception. The long id cannot be null.
     */
    public DistributorAgentRequest(long distributorAgentId, String yearAndMonth, String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(yearAndMonth, "yearAndMonth");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.distributorAgentId = distributorAgentId;
        this.yearAndMonth = yearAndMonth;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final long getDistributorAgentId() {
        return this.distributorAgentId;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getYearAndMonth() {
        return this.yearAndMonth;
    }
}
