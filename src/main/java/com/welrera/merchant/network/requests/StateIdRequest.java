package com.welrera.merchant.network.requests;

import v5.b_2;

/**
 * Wraps a single stateId; any long, including 0, is stored as given.
 */
public final class StateIdRequest {
    @b_2("stateId")
    private final long stateId;

    public StateIdRequest(long stateId) {
        this.stateId = stateId;
    }

    public final long getStateId() {
        return this.stateId;
    }
}
