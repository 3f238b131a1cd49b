package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserLoginRequest {
    @SerializedName("loginId")
    private final String loginId;
    /**
     * The SerializedName "phoneNo" differs from the field name phoneNumber. It matches the name
     * RegisterRequest uses for its phone field.
     */
    @SerializedName("phoneNo")
    private final String phoneNumber;
    @SerializedName("password")
    private final String password;
    @SerializedName("deviceType")
    private final int deviceType;

    /**
     * The three Strings go through Intrinsics.f, and deviceType is stored as given.
     */
    public UserLoginRequest(String loginId, String phoneNumber, String password, int deviceType) {
        Intrinsics.checkNotNullParameter(loginId, "loginId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(password, "password");
        this.loginId = loginId;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.deviceType = deviceType;
    }

    public final int getDeviceType() {
        return this.deviceType;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
}
