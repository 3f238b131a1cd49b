/*
 * Holds an agent id and a month, both Strings, under the keys agentid and searchYearAndMonth. Both
 * are final and null-checked in the constructor, which checks agentid first and throws on the
 * first null it meets.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTopupHistoryRequest {
    @SerializedName("agentid")
    private final String agentid;
    /**
     * The field is yearandmonth but its SerializedName is "searchYearAndMonth", the same name
     * SalesrHistoryRequest uses.
     */
    @SerializedName("searchYearAndMonth")
    private final String yearandmonth;

    public WalletTopupHistoryRequest(String agentid, String yearandmonth) {
        Intrinsics.checkNotNullParameter(agentid, "agentid");
        Intrinsics.checkNotNullParameter(yearandmonth, "yearandmonth");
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
