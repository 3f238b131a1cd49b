/*
 * Holds a date range as two final Strings under the keys startDate and endDate, neither one
 * null-checked nor parsed.
 */
package com.welrera.merchant.network.requests;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class YcdcTopupHistoryRequest {
    @SerializedName("startDate")
    private final String fromDate;
    @SerializedName("endDate")
    private final String toDate;

    public YcdcTopupHistoryRequest(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public YcdcTopupHistoryRequest(String fromDate, String toDate, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces fromDate and bit 2 replaces toDate with the empty string; with mask 2,
        // for example, fromDate keeps its argument and toDate becomes "".
        this((mask & 1) != 0 ? "" : fromDate, (mask & 2) != 0 ? "" : toDate);
    }

    public YcdcTopupHistoryRequest() {
        this(null, null, 3, null);
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final String getToDate() {
        return this.toDate;
    }
}
