/*
 * Wraps the deposit records listed under agentDepositInfoList and keeps the caller's list
 * reference without copying it.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class CreditTopUpHistoryVO {
    @SerializedName(value="agentDepositInfoList")
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<CreditTopUpVO> agentDepositInfoList;
    
    public CreditTopUpHistoryVO(@org.jetbrains.annotations.NotNull()
    java.util.List<CreditTopUpVO> agentDepositInfoList) {
        super();
        this.agentDepositInfoList = agentDepositInfoList;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<CreditTopUpVO> getAgentDepositInfoList() {
        return agentDepositInfoList;
    }
}
