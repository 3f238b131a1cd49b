/*
 * Holds the result of an area-code check as Gson maps it from is_valid_code, state, township and
 * city. The constructor stores values as given after the null checks, and the getters return them
 * unchanged.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AreaCodeCheckData {

    @SerializedName("is_valid_code")
    private final boolean isValidCode;

    @SerializedName("state")
    private final String state;

    @SerializedName("township")
    private final String township;

    @SerializedName("city")
    private final String city;

    /**
     * isValidCode is a primitive boolean and cannot be null. state, township and city each go
     * through Intrinsics.f before being stored.
     */
    public AreaCodeCheckData(boolean isValidCode, String state, String township, String city) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(township, "township");
        Intrinsics.checkNotNullParameter(city, "city");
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

    /**
     * Named after the field rather than getIsValidCode; it returns the stored primitive, which can
     * never be null.
     */
    public final boolean isValidCode() {
        return this.isValidCode;
    }
}
