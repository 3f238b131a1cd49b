/*
 * Carries an area code and an agent id under the hyphenated JSON keys area-code and agent-id, both
 * fixed at construction.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AreaCodeCheckRequest {
    @SerializedName("area-code")
    private final String areaCode;
    @SerializedName("agent-id")
    private final int agentId;

    public AreaCodeCheckRequest(String areaCode, int agentId) {
        // A null area code makes construction throw before either field is set.
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        this.areaCode = areaCode;
        this.agentId = agentId;
    }

    public final int getAgentId() {
        return this.agentId;
    }

    public final String getAreaCode() {
        return this.areaCode;
    }
}
