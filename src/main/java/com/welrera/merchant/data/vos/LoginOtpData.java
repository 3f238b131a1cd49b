/*
 * Holds OTP details: destPhone, two messages, an expiry in minutes, a token, a hasOtpSent flag,
 * requestTime and callcenter_phone. Every field is mutable and is either a String or a boxed type,
 * so any of them can be null when set through the full constructor or the setters. The no-argument
 * constructor instead fills them all with empty or zero defaults through the masked constructor.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class LoginOtpData {
    @SerializedName("destPhone")
    private String destPhone;
    @SerializedName("expire_message")
    private String expire_message;
    @SerializedName("info_message")
    private String info_message;
    /**
     * Boxed Integer; unboxing a null value to int throws, and nothing here relates the minutes to
     * requestTime or expire_message.
     */
    @SerializedName("expire_mins")
    private Integer expire_mins;
    @SerializedName("token")
    private String token;
    @SerializedName("hasOtpSent")
    private Boolean hasOtpSent;
    @SerializedName("requestTime")
    private String requestTime;
    @SerializedName("callcenter_phone")
    private String callcenter_phone;

    public LoginOtpData(String destPhone, String expire_message, String info_message, Integer expire_mins, String token, Boolean hasOtpSent, String requestTime, String callcenter_phone) {
        this.destPhone = destPhone;
        this.expire_message = expire_message;
        this.info_message = info_message;
        this.expire_mins = expire_mins;
        this.token = token;
        this.hasOtpSent = hasOtpSent;
        this.requestTime = requestTime;
        this.callcenter_phone = callcenter_phone;
    }

    public LoginOtpData(String destPhone, String expire_message, String info_message, Integer expire_mins, String token, Boolean hasOtpSent, String requestTime, String callcenter_phone, int mask, DefaultConstructorMarker marker) {
        // Each of the eight bits, from 1 up to 128, replaces the argument in the same position:
        // Strings become "", expire_mins becomes 0, and hasOtpSent becomes Boolean.FALSE. For
        // example, mask 40 (8 + 32) sets expire_mins to 0 and hasOtpSent to false while the six
        // Strings pass through. marker is never read.
        this((mask & 1) != 0 ? "" : destPhone, (mask & 2) != 0 ? "" : expire_message, (mask & 4) != 0 ? "" : info_message, (mask & 8) != 0 ? Integer.valueOf(0) : expire_mins, (mask & 16) != 0 ? "" : token, (mask & 32) != 0 ? Boolean.FALSE : hasOtpSent, (mask & 64) != 0 ? "" : requestTime, (mask & 128) != 0 ? "" : callcenter_phone);
    }

    public LoginOtpData() {
        // 255 is every bit from 1 to 128, so each field gets its default and none starts as null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public final String getCallcenter_phone() {
        return this.callcenter_phone;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public final String getExpire_message() {
        return this.expire_message;
    }

    public final Integer getExpire_mins() {
        return this.expire_mins;
    }

    public final Boolean getHasOtpSent() {
        return this.hasOtpSent;
    }

    public final String getInfo_message() {
        return this.info_message;
    }

    public final String getRequestTime() {
        return this.requestTime;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * No setter checks its argument, so a field that began as "" or 0 can be set back to null.
     */
    public final void setCallcenter_phone(String callcenter_phone) {
        this.callcenter_phone = callcenter_phone;
    }

    public final void setDestPhone(String destPhone) {
        this.destPhone = destPhone;
    }

    public final void setExpire_message(String expire_message) {
        this.expire_message = expire_message;
    }

    public final void setExpire_mins(Integer expire_mins) {
        this.expire_mins = expire_mins;
    }

    public final void setHasOtpSent(Boolean hasOtpSent) {
        this.hasOtpSent = hasOtpSent;
    }

    public final void setInfo_message(String info_message) {
        this.info_message = info_message;
    }

    public final void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
