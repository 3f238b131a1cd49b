/*
 * Carries a customer top-up as a Gson-serialized body with four keys: agentId, destPhone, amount
 * and password. Both constructors end in the four-argument one, which rejects a null destPhone
 * with an exception. The mask constructor can default only the password.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerTopupRequest {

    @SerializedName("agentId")
    private final long agentId;

    @SerializedName("destPhone")
    private final String destPhone;

    @SerializedName("amount")
    private final int amount;

    @SerializedName("password")
    private final String password;

    /**
     * password is not null-checked, so a null password is stored as given and left to Gson when
     * the body is written.
     */
    public CustomerTopupRequest(long agentId, String destPhone, int amount, String password) {
        Intrinsics.checkNotNullParameter(destPhone, "destPhone");
        this.agentId = agentId;
        this.destPhone = destPhone;
        this.amount = amount;
        this.password = password;
    }

    // The password defaults to an empty string when bit 8 of the mask is set
    public CustomerTopupRequest(long agentId, String destPhone, int amount, String password, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 is read. Mask 8 with a null password stores an empty string, while mask 0
        // passes every argument through unchanged, including a null password.
        this(agentId, destPhone, amount, (mask & 8) != 0 ? "" : password);
    }

    public final long getAgentId() {
        return this.agentId;
    }


    public final String getDestPhone() {
        return this.destPhone;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final String getPassword() {
        return this.password;
    }
}
