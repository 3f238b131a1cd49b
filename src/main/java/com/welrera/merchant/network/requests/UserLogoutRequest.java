package com.welrera.merchant.network.requests;

import v5.b_2;

import y9.c_2;

/**
 * agentid is a String here, while several other requests hold agentId as a long.
 */
public final class UserLogoutRequest {
    @b_2("agentid")
    private final String agentid;

    public UserLogoutRequest(String agentid) {
        c_2.f(agentid, "agentid");
        this.agentid = agentid;
    }

    public final String getAgentid() {
        return this.agentid;
    }
}
