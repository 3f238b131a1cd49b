package com.welrera.merchant.data.vos;

import v5.b_2;

import y9.c_2;

public final class AreaCodeCheckData {

    @b_2("is_valid_code")
    private final boolean isValidCode;

    @b_2("state")
    private final String state;

    @b_2("township")
    private final String township;

    @b_2("city")
    private final String city;

    /**
     * isValidCode is a primitive boolean and cannot be null. state, township and city each go
     * through c_2.f before being stored.
     */
    public AreaCodeCheckData(boolean isValidCode, String state, String township, String city) {
        c_2.f(state, "state");
        c_2.f(township, "township");
        c_2.f(city, "city");
        this.isValidCode = isValidCode;
        this.state = state;
        this.township = township;
        this.city = city;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTownship() {
        return this.township;
    }

    public final boolean isValidCode() {
        return this.isValidCode;
    }
}
