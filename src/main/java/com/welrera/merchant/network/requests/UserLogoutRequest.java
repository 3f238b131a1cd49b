/*
 * Wraps the agent id String for logout under the lowercase key agentid; a null id makes the
 * constructor throw before the field is set.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserLogoutRequest {
    @SerializedName("agentid")
    private final String agentid;

    public UserLogoutRequest(String agentid) {
        Intrinsics.checkNotNullParameter(agentid, "agentid");
        this.agentid = agentid;
    }

    public final String getAgentid() {
        return this.agentid;
    }
}
