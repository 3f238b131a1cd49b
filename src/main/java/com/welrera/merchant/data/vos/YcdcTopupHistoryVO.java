/*
 * Carries one top-up history entry as Gson reads it from JSON: an id, a top-up code, an amount and
 * a creation date kept as strings, and an agent id. All fields are final and only read through
 * getters. Missing values are filled in by the masked constructor, which maps each set bit to a
 * default (0 for the two Integer fields, "" for the three String fields) and passes the result to
 * the five-argument constructor.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class YcdcTopupHistoryVO {
    @SerializedName("agentId")
    private final Integer agentId;
    @SerializedName("createdDate")
    private final String createdDate;
    @SerializedName("id")
    private final Integer id;
    @SerializedName("topupAmount")
    private final String topupAmount;
    @SerializedName("topupCode")
    private final String topupCode;

    /**
     * Mask 31 is 1+2+4+8+16, so every bit is set and all five null arguments are replaced: id and
     * agentId become 0, and the three strings become "".
     */
    public YcdcTopupHistoryVO() {
        this((Integer) null, (String) null, (String) null, (Integer) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public final Integer getAgentId() {
        return this.agentId;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getTopupAmount() {
        return this.topupAmount;
    }

    public final String getTopupCode() {
        return this.topupCode;
    }

    public YcdcTopupHistoryVO(Integer id, String topupCode, String topupAmount, Integer agentId, String createdDate) {
        this.id = id;
        this.topupCode = topupCode;
        this.topupAmount = topupAmount;
        this.agentId = agentId;
        this.createdDate = createdDate;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public YcdcTopupHistoryVO(Integer id, String topupCode, String topupAmount, Integer agentId, String createdDate, int mask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 id, 2 topupCode, 4 topupAmount, 8 agentId, 16
        // createdDate. For example, mask 5 replaces only id with 0 and topupAmount with "", and
        // keeps the other three arguments as given.
        this((mask & 1) != 0 ? Integer.valueOf(0) : id, (mask & 2) != 0 ? "" : topupCode, (mask & 4) != 0 ? "" : topupAmount, (mask & 8) != 0 ? Integer.valueOf(0) : agentId, (mask & 16) != 0 ? "" : createdDate);
    }
}
