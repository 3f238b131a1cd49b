/*
 * Request body pairing a phone number with an OTP code, written as "destPhone" and "otpCode". The
 * test's recovery-verify call posts exactly these two keys.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

public final class ForgetPasswordVerifyRequest {
    @SerializedName("destPhone")
    private final String phoneNo;
    @SerializedName("otpCode")
    private final String otpCode;

    public ForgetPasswordVerifyRequest(String phoneNo, String otpCode) {
        this.phoneNo = phoneNo;
        this.otpCode = otpCode;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getOtpCode() {
        return this.otpCode;
    }
}
