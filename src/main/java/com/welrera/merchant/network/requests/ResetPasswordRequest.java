/*
 * Carries a password reset: an agent id, a token, and a new password with its confirmation, each
 * under its own JSON key. The constructor throws on a null token or password String before any
 * field is set, stores agentId unchecked, and the final fields cannot change afterwards.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest {
    @SerializedName("agentId")
    private final long agentId;
    @SerializedName("token")
    private final String token;
    @SerializedName("newPassword")
    private final String newPassword;
    @SerializedName("confirmPassword")
    private final String confirmPassword;

    public ResetPasswordRequest(long agentId, String token, String newPassword, String confirmPassword) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        // Only nullness is checked; newPassword and confirmPassword are never compared here.
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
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
