/*
 * Pairs a final long agentid with a final token String, keyed in JSON as agentid and token.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ForgetPasswordVerifyData {
    @SerializedName("agentid")
    private final long agentid;
    @SerializedName("token")
    private final String token;

    public ForgetPasswordVerifyData(long agentid, String token) {
        this.agentid = agentid;
        this.token = token;
    }

    public ForgetPasswordVerifyData(long agentid, String token, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 of mask is read, and it replaces the token with ""; agentid always passes
        // through, and marker is unused.
        this(agentid, (mask & 2) != 0 ? "" : token);
    }

    public final long getAgentid() {
        return this.agentid;
    }

    public final String getToken() {
        return this.token;
    }
}
