/*
 * Reports whether an OTP check is valid, together with the OTP data it refers to.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OTPStatusVO {
    @SerializedName("otp_auth_data")
    private final OTPDataVO otp_auth_data;
    @SerializedName("is_valid")
    private final boolean is_valid;

    public OTPStatusVO(boolean is_valid, OTPDataVO otp_auth_data) {
        // The nested OTP data must be non-null, so a status cannot be built without it.
        Intrinsics.checkNotNullParameter(otp_auth_data, "otp_auth_data");
        this.is_valid = is_valid;
        this.otp_auth_data = otp_auth_data;
    }

    public final OTPDataVO getOtp_auth_data() {
        return this.otp_auth_data;
    }

    /**
     * The getter keeps the underscore name is_valid from the field and its JSON key.
     */
    public final boolean is_valid() {
        return this.is_valid;
    }
}
