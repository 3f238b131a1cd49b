/*
 * Sends one long id under the JSON key merchantId, while the field and getter are named agentId.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

public final class MerchantIdRequest {
    @SerializedName("merchantId")
    private final long agentId;

    public MerchantIdRequest(long agentId) {
        this.agentId = agentId;
    }

    public final long getAgentId() {
        return this.agentId;
    }
}
