/*
 * Holds an immutable OTP check made of a code, a token and a phone number, sent by Gson under
 * matching keys. The main constructor null-checks all three values, and both other constructors
 * end in it.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OTPVerifyRequest {
    @SerializedName("otpCode")
    private final String otpCode;
    @SerializedName("token")
    private final String token;
    @SerializedName("destPhone")
    private final String destPhone;


    public OTPVerifyRequest(String otpCode, String token, String destPhone) {
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(destPhone, "destPhone");
        this.otpCode = otpCode;
        this.token = token;
        this.destPhone = destPhone;
    }

    public OTPVerifyRequest(String otpCode, String token, String destPhone, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 map to otpCode, token and destPhone and swap each for an empty string.
        // For example, mask 5 empties the code and the phone but keeps the token.
        this((mask & 1) != 0 ? "" : otpCode, (mask & 2) != 0 ? "" : token, (mask & 4) != 0 ? "" : destPhone);
    }

    public final String getOtpCode() {
        return this.otpCode;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public OTPVerifyRequest() {
        // Mask 7 sets all three bits, so the nulls are replaced before the checks run and the
        // result holds three empty strings.
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }
}
