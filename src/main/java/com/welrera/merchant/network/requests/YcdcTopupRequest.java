package com.welrera.merchant.network.requests;

import v5.b_2;

public final class YcdcTopupRequest {
    @b_2("topupCode")
    private final String topupCode;

    public YcdcTopupRequest(String topupCode) {
        this.topupCode = topupCode;
    }

    public YcdcTopupRequest(String topupCode, int mask, y9.b_2 marker) {
        this((mask & 1) != 0 ? "" : topupCode);
    }

    public YcdcTopupRequest() {
        // Passes mask 1, so topupCode starts as "" rather than null. The field is final and has no
        // setter.
        this(null, 1, null);
    }

    public final String getTopupCode() {
        return this.topupCode;
    }
}
