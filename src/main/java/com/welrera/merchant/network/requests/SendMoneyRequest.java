package com.welrera.merchant.network.requests;

import v5.b_2;

import y9.c_2;

/**
 * Body for a transfer. transferAmount and fee are separate ints; nothing here adds them or checks
 * that either is positive.
 */
public final class SendMoneyRequest {
    @b_2("agentId")
    private final long agentId;
    @b_2("senderPhone")
    private final String senderPhone;
    @b_2("receivePhone")
    private final String receivePhone;
    @b_2("transferAmount")
    private final int transferAmount;
    @b_2("fee")
    private final int fee;
    /**
     * isMember is an int rather than a boolean, and the isMember() getter returns that int
     * unchanged.
     */
    @b_2("isMember")
    private final int isMember;
    @b_2("receiveNRC")
    private final String receiveNRC;
    @b_2("secretCode")
    private final String secretCode;

    /**
     * The four Strings go through c_2.f. agentId and the numeric amounts are stored as given.
     */
    public SendMoneyRequest(long agentId, String senderPhone, String receivePhone, int transferAmount, int fee, int isMember, String receiveNRC, String secretCode) {
        c_2.f(senderPhone, "senderPhone");
        c_2.f(receivePhone, "receivePhone");
        c_2.f(receiveNRC, "receiveNRC");
        c_2.f(secretCode, "secretCode");
        this.agentId = agentId;
        this.senderPhone = senderPhone;
        this.receivePhone = receivePhone;
        this.transferAmount = transferAmount;
        this.fee = fee;
        this.isMember = isMember;
        this.receiveNRC = receiveNRC;
        this.secretCode = secretCode;
    }

    public final long getAgentId() {
        return this.agentId;
    }

    public final int getFee() {
        return this.fee;
    }

    public final String getReceiveNRC() {
        return this.receiveNRC;
    }

    public final String getReceivePhone() {
        return this.receivePhone;
    }

    public final String getSecretCode() {
        return this.secretCode;
    }

    public final String getSenderPhone() {
        return this.senderPhone;
    }

    public final int getTransferAmount() {
        return this.transferAmount;
    }

    public final int isMember() {
        return this.isMember;
    }
}
