package com.welrera.merchant.network.requests;

import v5.b_2;

import y9.c_2;

/**
 * Body for setting a new password with a token. newPassword and confirmPassword are stored
 * separately and are not compared here.
 */
public final class ResetPasswordRequest {
    @b_2("agentId")
    private final long agentId;
    @b_2("token")
    private final String token;
    @b_2("newPassword")
    private final String newPassword;
    @b_2("confirmPassword")
    private final String confirmPassword;

    public ResetPasswordRequest(long agentId, String token, String newPassword, String confirmPassword) {
        c_2.f(token, "token");
        c_2.f(newPassword, "newPassword");
        c_2.f(confirmPassword, "confirmPassword");
        this.agentId = agentId;
        this.token = token;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    public final long getAgentId() {
        return this.agentId;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getToken() {
        return this.token;
    }
}
