/*
 * Pairs an agent id with a device token String under the keys agentId and deviceToken. A null
 * token makes the constructor throw, and otherwise the token is kept as given, with no check on
 * its length or content.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTokenRequest {
    @SerializedName("agentId")
    private final long agentId;
    @SerializedName("deviceToken")
    private final String deviceToken;

    /**
     * deviceToken goes through Intrinsics.f, while agentId is stored unchecked. Both fields are final.
     */
    public UpdateTokenRequest(long agentId, String deviceToken) {
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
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
