/*
 * Holds a start and end date String under the keys startDate and endDate; neither value is
 * null-checked or parsed.
 */
package com.welrera.merchant.network.requests;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class YcdcBillHistoryRequest {
    @SerializedName("startDate")
    private final String fromDate;
    @SerializedName("endDate")
    private final String toDate;

    public YcdcBillHistoryRequest(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public YcdcBillHistoryRequest(String fromDate, String toDate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : fromDate, (mask & 2) != 0 ? "" : toDate);
    }

    public YcdcBillHistoryRequest() {
        // Mask 3 sets bits 1 and 2, so the no-arg constructor gives both dates as the empty string
        // rather than the null it passes.
        this(null, null, 3, null);
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final String getToDate() {
        return this.toDate;
    }
}
