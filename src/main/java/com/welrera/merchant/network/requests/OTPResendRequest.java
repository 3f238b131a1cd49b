/*
 * Holds one phone number, sent under destPhone and fixed once built.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OTPResendRequest {
    @SerializedName("destPhone")
    private final String destPhone;

    public OTPResendRequest(String destPhone) {

        Intrinsics.checkNotNullParameter(destPhone, "destPhone");
        this.destPhone = destPhone;
    }

    public OTPResendRequest(String destPhone, int mask, DefaultConstructorMarker marker) {
        // Bit 1 swaps the phone for an empty string. The no-argument constructor passes mask 1, so
        // its null argument never reaches the null check.
        this((mask & 1) != 0 ? "" : destPhone);
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public OTPResendRequest() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }
}
