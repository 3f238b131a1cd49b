package com.welrera.merchant.model;

import y9.b_2;
import y9.c_2;

public final class TopUpAmtItem {

    private String topupAmt;

    public TopUpAmtItem(String topupAmt) {
        // The amount is kept as text and must not be null.
        c_2.f(topupAmt, "topupAmt");
        this.topupAmt = topupAmt;
    }

    // Uses the default for the argument when its bit is set in mask.
    public TopUpAmtItem(String topupAmt, int mask, b_2 marker) {
        this((mask & 1) != 0 ? "" : topupAmt);
    }

    public TopUpAmtItem() {
        // Mask 1 replaces the null with "" before the check runs.
        this(null, 1, null);
    }

    public final String getTopupAmt() {
        return topupAmt;
    }

    public final void setTopupAmt(String topupAmt) {
        c_2.f(topupAmt, "<set-?>");
        this.topupAmt = topupAmt;
    }
}
