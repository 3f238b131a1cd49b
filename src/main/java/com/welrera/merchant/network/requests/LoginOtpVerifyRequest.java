/*
 * Carries a login OTP check: the code, a token, the phone number and a device type, written by
 * Gson under matching keys. No field is null-checked, so the setters and the four-argument
 * constructor accept null. Only the mask constructor and the no-argument constructor supply
 * defaults.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginOtpVerifyRequest {
    @SerializedName("otpCode")
    private String otpCode;
    @SerializedName("token")
    private String token;
    @SerializedName("destPhone")
    private String destPhone;
    @SerializedName("deviceType")
    private Integer deviceType;


    public LoginOtpVerifyRequest(String otpCode, String token, String destPhone, Integer deviceType) {
        this.otpCode = otpCode;
        this.token = token;
        this.destPhone = destPhone;
        this.deviceType = deviceType;
    }

    public LoginOtpVerifyRequest(String otpCode, String token, String destPhone, Integer deviceType, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 reset otpCode, token and destPhone to empty strings, and bit 8 sets
        // deviceType to 0. For example, mask 9 gives an empty otpCode and a deviceType of 0 and
        // keeps the token and phone.
        this((mask & 1) != 0 ? "" : otpCode, (mask & 2) != 0 ? "" : token, (mask & 4) != 0 ? "" : destPhone, (mask & 8) != 0 ? Integer.valueOf(0) : deviceType);
    }

    public final String getOtpCode() {
        return this.otpCode;
    }

    public final void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public final void setDestPhone(String destPhone) {
        this.destPhone = destPhone;
    }

    public final Integer getDeviceType() {
        return this.deviceType;
    }

    public final void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }


    public LoginOtpVerifyRequest() {
        // Mask 15 covers all four bits, giving three empty strings and a deviceType of 0.
        this((String)null, (String)null, (String)null, (Integer)null, 15, (DefaultConstructorMarker)null);
    }
}
