/*
 * Carries the current, new and confirmation pin codes for a pin change as three immutable strings
 * under the keys currentPinCode, newPinCode and confirmPinCode. No agent id travels with it, and
 * the values are not compared with each other here.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePinRequest {
    @SerializedName("confirmPinCode")
    private final String confirmPinCode;
    @SerializedName("currentPinCode")
    private final String currentPinCode;
    @SerializedName("newPinCode")
    private final String newPinCode;

    public ChangePinRequest(String currentPinCode, String newPinCode, String confirmPinCode) {
        // Construction throws if any pin string is null; empty or mismatched values still pass.
        Intrinsics.checkNotNullParameter(currentPinCode, "currentPinCode");
        Intrinsics.checkNotNullParameter(newPinCode, "newPinCode");
        Intrinsics.checkNotNullParameter(confirmPinCode, "confirmPinCode");
        this.currentPinCode = currentPinCode;
        this.newPinCode = newPinCode;
        this.confirmPinCode = confirmPinCode;
    }

    public final String getConfirmPinCode() {
        return this.confirmPinCode;
    }

    public final String getCurrentPinCode() {
        return this.currentPinCode;
    }

    public final String getNewPinCode() {
        return this.newPinCode;
    }
}
