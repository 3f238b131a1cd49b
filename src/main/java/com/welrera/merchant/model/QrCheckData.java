/*
 * Receives three string fields from JSON through Gson, whose SerializedName keys match the field
 * names. Each field starts as "", so a key missing from the JSON leaves "".
 */
package com.welrera.merchant.model;

import com.google.gson.annotations.SerializedName;

public final class QrCheckData {

    @SerializedName("agentId")
    private String agentId = "";

    @SerializedName("agentName")
    private String agentName = "";

    @SerializedName("phoneNo")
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

    /**
     * The setters take any value, including null.
     */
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
