/*
 * Carries the result of one top-up as Gson reads it from JSON: a status, a top-up code and an
 * amount, all as strings. The no-argument constructor goes through the masked constructor, which
 * swaps each flagged argument for "" before the three-argument constructor assigns the final
 * fields.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class YcdcTopupVO {
    @SerializedName("status")
    private final String status;
    @SerializedName("topupAmount")
    private final String topupAmount;
    @SerializedName("topupCode")
    private final String topupCode;

    public YcdcTopupVO() {
        // Mask 7 sets bits 1, 2 and 4, so status, topupCode and topupAmount all start as "" rather
        // than null.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTopupAmount() {
        return this.topupAmount;
    }

    public final String getTopupCode() {
        return this.topupCode;
    }

    public YcdcTopupVO(String status, String topupCode, String topupAmount) {
        this.status = status;
        this.topupCode = topupCode;
        this.topupAmount = topupAmount;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public YcdcTopupVO(String status, String topupCode, String topupAmount, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is status, bit 2 is topupCode and bit 4 is topupAmount. For example, mask 2 blanks
        // only the code and keeps the given status and amount.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : topupCode, (mask & 4) != 0 ? "" : topupAmount);
    }
}
