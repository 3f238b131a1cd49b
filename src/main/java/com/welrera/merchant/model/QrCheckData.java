package com.welrera.merchant.model;

import v5.b_2;

/**
 * Each field is mapped to the JSON key named in its annotation; empty strings are the defaults
 * when a key is absent.
 */
public final class QrCheckData {

    @b_2("agentId")
    private String agentId = "";

    @b_2("agentName")
    private String agentName = "";

    @b_2("phoneNo")
    private String phoneNo = "";

    public final String getAgentId() {
        return agentId;
    }

    public final String getAgentName() {
        return agentName;
    }

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public final void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
