/*
 * Groups a UserAgentDataVO, an is_valid flag and a LoginOtpData. All three fields are mutable and
 * can be null through the main constructor and the setters.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class LoginOtpVO {
    @SerializedName("user_info")
    private UserAgentDataVO user_info;
    @SerializedName("is_valid")
    private Boolean is_valid;
    @SerializedName("otp_auth_data")
    private LoginOtpData otp_auth_data;

    public LoginOtpVO(UserAgentDataVO user_info, Boolean is_valid, LoginOtpData otp_auth_data) {
        this.user_info = user_info;
        this.is_valid = is_valid;
        this.otp_auth_data = otp_auth_data;
    }

    public LoginOtpVO(UserAgentDataVO user_info, Boolean is_valid, LoginOtpData otp_auth_data, int mask, DefaultConstructorMarker marker) {
        // Bit 1 builds a new UserAgentDataVO through its longer constructor, bit 2 gives
        // Boolean.FALSE, and bit 4 builds a LoginOtpData with mask 255, the same defaults as
        // LoginOtpData's no-argument constructor. Each call creates fresh child objects, so two
        // instances never share a default UserAgentDataVO or LoginOtpData. marker is never read.
        this((mask & 1) != 0 ? new UserAgentDataVO(0, null, null, null, null, null, 0, null, 0, null, null, null, null, null, null, null, null, 0, 0, 0L, 0L, 0L, 0, null, null, null, null, false, null, 0, null, null, null, null, -1, 3, null) : user_info, (mask & 2) != 0 ? Boolean.FALSE : is_valid, (mask & 4) != 0 ? new LoginOtpData(null, null, null, null, null, null, null, null, 255, null) : otp_auth_data);
    }

    public LoginOtpVO() {
        // Mask 7 sets all three bits, so none of the three fields starts as null.
        this(null, null, null, 7, null);
    }

    public final LoginOtpData getOtp_auth_data() {
        return this.otp_auth_data;
    }

    public final UserAgentDataVO getUser_info() {
        return this.user_info;
    }

    public final Boolean is_valid() {
        return this.is_valid;
    }

    public final void setOtp_auth_data(LoginOtpData otp_auth_data) {
        this.otp_auth_data = otp_auth_data;
    }

    public final void setUser_info(UserAgentDataVO user_info) {
        this.user_info = user_info;
    }

    public final void set_valid(Boolean is_valid) {
        this.is_valid = is_valid;
    }
}
