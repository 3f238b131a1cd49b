package com.welrera.merchant.data.vos;

import v5.b_2;

/**
 * agentid is a primitive long, so it is never null. Only token can be defaulted.
 */
public final class ForgetPasswordVerifyData {
    @b_2("agentid")
    private final long agentid;
    @b_2("token")
    private final String token;

    public ForgetPasswordVerifyData(long agentid, String token) {
        this.agentid = agentid;
        this.token = token;
    }

    /**
     * Only mask bit 2 is tested, and it turns token into "". marker is never read.
     */
    public ForgetPasswordVerifyData(long agentid, String token, int mask, y9.b_2 marker) {
        this(agentid, (mask & 2) != 0 ? "" : token);
    }

    public final long getAgentid() {
        return this.agentid;
    }

    public final String getToken() {
        return this.token;
    }
}
