/*
 * Holds one top-up amount as a non-null string; the main constructor and the setter reject null,
 * and the amount is not parsed or checked as a number.
 */
package com.welrera.merchant.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpAmtItem {

    private String topupAmt;

    public TopUpAmtItem(String topupAmt) {
        Intrinsics.checkNotNullParameter(topupAmt, "topupAmt");
        this.topupAmt = topupAmt;
    }

    // Uses the default for the argument when its bit is set in mask.
    public TopUpAmtItem(String topupAmt, int mask, DefaultConstructorMarker marker) {
        // Mask 1, passed by the no-argument constructor, replaces the null argument with "".
        this((mask & 1) != 0 ? "" : topupAmt);
    }

    public TopUpAmtItem() {
        this(null, 1, null);
    }

    public final String getTopupAmt() {
        return topupAmt;
    }

    public final void setTopupAmt(String topupAmt) {
        Intrinsics.checkNotNullParameter(topupAmt, "<set-?>");
        this.topupAmt = topupAmt;
    }
}
