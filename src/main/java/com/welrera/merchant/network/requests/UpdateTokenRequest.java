package com.welrera.merchant.network.requests;

import v5.b_2;

import y9.c_2;

public final class UpdateTokenRequest {
    @b_2("agentId")
    private final long agentId;
    @b_2("deviceToken")
    private final String deviceToken;

    /**
     * deviceToken goes through c_2.f, while agentId is stored unchecked. Both fields are final.
     */
    public UpdateTokenRequest(long agentId, String deviceToken) {
        c_2.f(deviceToken, "deviceToken");
        this.agentId = agentId;
        this.deviceToken = deviceToken;
    }

    public final long getAgentId() {
        return this.agentId;
    }

    public final String getDeviceToken() {
        return this.deviceToken;
    }
}
