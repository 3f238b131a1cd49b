/*
 * Asks for one agent's credit top-up history for one month, sending agentid and
 * searchYearAndMonth. Both are required to be non-null and are fixed once built.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreditTopUpHistoryRequest {
    @SerializedName("agentid")
    private final String agentid;
    @SerializedName("searchYearAndMonth")
    private final String searchYearAndMonth;

    public CreditTopUpHistoryRequest(String agentid, String searchYearAndMonth) {
        Intrinsics.checkNotNullParameter(agentid, "agentid");
        Intrinsics.checkNotNullParameter(searchYearAndMonth, "searchYearAndMonth");
        this.agentid = agentid;
        this.searchYearAndMonth = searchYearAndMonth;
    }

    // Substitutes default values for the arguments flagged in mask.
    public CreditTopUpHistoryRequest(String agentid, String searchYearAndMonth, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults the agent id to the string "0", and bit 2 defaults the month to an empty
        // string.
        this((mask & 1) != 0 ? "0" : agentid, (mask & 2) != 0 ? "" : searchYearAndMonth);
    }

    public CreditTopUpHistoryRequest() {
        // Mask 3 sets both bits, so the object gets agentid "0" and an empty month instead of the
        // nulls passed in.
        this(null, null, 3, null);
    }

    public final String getAgentid() {
        return this.agentid;
    }

    public final String getSearchYearAndMonth() {
        return this.searchYearAndMonth;
    }
}
