/*
 * Carries a money transfer: the sending agent, sender and receiver phones, the amount and fee, a
 * membership flag, the receiver's NRC and a secret code. Every field is final and is set only in
 * the constructor, which throws on a null String before assigning anything. isMember() returns the
 * stored int flag rather than a boolean.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SendMoneyRequest {
    @SerializedName("agentId")
    private final long agentId;
    @SerializedName("senderPhone")
    private final String senderPhone;
    @SerializedName("receivePhone")
    private final String receivePhone;
    /**
     * transferAmount and fee are kept as separate ints; nothing here adds them or checks that
     * either is positive.
     */
    @SerializedName("transferAmount")
    private final int transferAmount;
    @SerializedName("fee")
    private final int fee;
    /**
     * isMember is an int rather than a boolean, so any int value is stored and sent; the shown
     * code defines no allowed values.
     */
    @SerializedName("isMember")
    private final int isMember;
    @SerializedName("receiveNRC")
    private final String receiveNRC;
    @SerializedName("secretCode")
    private final String secretCode;

    /**
     * The four Strings go through Intrinsics.f. agentId and the numeric amounts are stored as given.
     */
    public SendMoneyRequest(long agentId, String senderPhone, String receivePhone, int transferAmount, int fee, int isMember, String receiveNRC, String secretCode) {
        Intrinsics.checkNotNullParameter(senderPhone, "senderPhone");
        Intrinsics.checkNotNullParameter(receivePhone, "receivePhone");
        Intrinsics.checkNotNullParameter(receiveNRC, "receiveNRC");
        Intrinsics.checkNotNullParameter(secretCode, "secretCode");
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
