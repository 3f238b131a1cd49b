/*
 * Wraps a single int agent id that Gson writes under the key agentId; it is fixed at construction
 * and has no setter.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

public final class AgentProfileRequest {
    @SerializedName("agentId")
    private final int agentId;

    public AgentProfileRequest(int agentId) {
        this.agentId = agentId;
    }

    public final int getAgentId() {
        return this.agentId;
    }
}
