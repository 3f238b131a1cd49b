package com.welrera.merchant.network.requests;

import v5.b_2;

public final class YcdcTopupHistoryRequest {
    @b_2("startDate")
    private final String fromDate;
    @b_2("endDate")
    private final String toDate;

    public YcdcTopupHistoryRequest(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public YcdcTopupHistoryRequest(String fromDate, String toDate, int mask, y9.b_2 marker) {
        // Bit 1 replaces fromDate with "" and bit 2 replaces toDate with "". The no-argument
        // constructor passes 3, so both dates start empty.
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
