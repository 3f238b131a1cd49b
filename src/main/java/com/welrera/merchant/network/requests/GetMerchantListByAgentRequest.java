package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

// This class represents a request to get a list of merchants by agent ID
public final class GetMerchantListByAgentRequest {

    // Field to store the agent ID
    @SerializedName("agentid")
    private final String agentid;

    // Constructor to initialize the agent ID field
    public GetMerchantListByAgentRequest(String agentid) {
        // Null is rejected here. The key sent is the all-lowercase "agentid", unlike "agentId" in
        // other requests.
        Intrinsics.checkNotNullParameter(agentid, "agentid");
        this.agentid = agentid;
    }

    // Getter method to retrieve the agent ID
    public final String getAgentid() {
        return this.agentid;
    }
}
