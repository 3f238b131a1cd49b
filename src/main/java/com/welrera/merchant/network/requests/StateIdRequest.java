/*
 * Wraps a single long state id under the JSON key stateId, stored unchecked and read back through
 * getStateId.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

public final class StateIdRequest {
    @SerializedName("stateId")
    private final long stateId;

    public StateIdRequest(long stateId) {
        this.stateId = stateId;
    }

    public final long getStateId() {
        return this.stateId;
    }
}
