/*
 * Holds the data of a one-time-password request: destination phone, message, expiry in minutes,
 * token, a flag for whether the OTP was sent, and the request time. OTPStatusVO nests one of these
 * next to a validity flag. The main constructor requires all four strings, while the mask
 * constructor can default only three of them.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OTPDataVO {
    @SerializedName("destPhone")
    private final String destPhone;
    /**
     * The field name and JSON key both keep the underscore form expire_mins; the value is a number
     * of minutes.
     */
    @SerializedName("expire_mins")
    private final int expire_mins;
    @SerializedName("hasOtpSent")
    private final boolean hasOtpSent;
    @SerializedName("message")
    private final String message;
    @SerializedName("requestTime")
    private final String requestTime;
    @SerializedName("token")
    private final String token;

    public OTPDataVO(
            String destPhone,
            String message,
            int expire_mins,
            String token,
            boolean hasOtpSent,
            String requestTime
    ) {
        // The requestTime parameter is checked like the other strings, so it must always be
        // supplied, since no default exists for it.
        Intrinsics.checkNotNullParameter(destPhone, "destPhone");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(requestTime, "requestTime");
        this.destPhone = destPhone;
        this.message = message;
        this.expire_mins = expire_mins;
        this.token = token;
        this.hasOtpSent = hasOtpSent;
        this.requestTime = requestTime;
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public final int getExpire_mins() {
        return this.expire_mins;
    }

    public final boolean getHasOtpSent() {
        return this.hasOtpSent;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRequestTime() {
        return this.requestTime;
    }

    public final String getToken() {
        return this.token;
    }

    // Bits set in mask select the default value for the matching argument.
    public OTPDataVO(
            String destPhone,
            String message,
            int expire_mins,
            String token,
            boolean hasOtpSent,
            String requestTime,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bits 1, 2 and 8 default destPhone, message and token to "". Bits 4, 16 and 32 are not
        // tested, so expire_mins, hasOtpSent and requestTime pass through. For example, mask 11
        // with a null requestTime still throws in the main constructor.
        this((mask & 1) != 0 ? "" : destPhone, (mask & 2) != 0 ? "" : message, expire_mins, (mask & 8) != 0 ? "" : token, hasOtpSent, requestTime);
    }
}
