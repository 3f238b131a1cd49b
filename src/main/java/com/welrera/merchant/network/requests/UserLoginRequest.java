package com.welrera.merchant.network.requests;

import v5.b_2;

import y9.c_2;

public final class UserLoginRequest {
    @b_2("loginId")
    private final String loginId;
    /**
     * The b_2 name "phoneNo" differs from the field name phoneNumber. It matches the name
     * RegisterRequest uses for its phone field.
     */
    @b_2("phoneNo")
    private final String phoneNumber;
    @b_2("password")
    private final String password;
    @b_2("deviceType")
    private final int deviceType;

    /**
     * The three Strings go through c_2.f, and deviceType is stored as given.
     */
    public UserLoginRequest(String loginId, String phoneNumber, String password, int deviceType) {
        c_2.f(loginId, "loginId");
        c_2.f(phoneNumber, "phoneNumber");
        c_2.f(password, "password");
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
