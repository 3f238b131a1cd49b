/*
 * Sends an agent's long id together with the current, new and confirmation passwords, all
 * immutable once built. Nothing here compares the new password with its confirmation; the object
 * only carries the values to Gson under the matching keys.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordRequest {
    @SerializedName("agentId")
    private final long agentId;
    @SerializedName("confirmPassword")
    private final String confirmPassword;
    @SerializedName("currentPassword")
    private final String currentPassword;
    @SerializedName("newPassword")
    private final String newPassword;

    public ChangePasswordRequest(long agentId, String currentPassword, String newPassword, String confirmPassword) {
        // Each of the three password strings must be non-null, though empty strings are accepted.
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        this.agentId = agentId;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    public final long getAgentId() {
        return this.agentId;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final String getCurrentPassword() {
        return this.currentPassword;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }
}
