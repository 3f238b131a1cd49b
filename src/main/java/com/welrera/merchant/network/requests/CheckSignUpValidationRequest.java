/*
 * Collects every field of a sign-up form for a validation call, which Gson serializes under the
 * keys shown on each field. The fields cover name, login, phone, passwords and pin, then location
 * and a set of NRC identifiers. Credentials, location and region id are fixed at construction. The
 * four NRC values have setters, so they can be filled in or corrected after the rest is known.
 * Every string field is null-checked in the constructor, and nrcNumber also in its setter, so
 * neither path leaves a string null.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckSignUpValidationRequest {
    @SerializedName("address")
    private final String address;
    @SerializedName("city")
    private final String city;
    @SerializedName("confirmPassword")
    private final String confirmPassword;
    /**
     * deviceType is a plain int code; no range check is applied.
     */
    @SerializedName("deviceType")
    private final int deviceType;
    @SerializedName("loginId")
    private final String loginId;
    @SerializedName("name")
    private final String name;
    @SerializedName("nrcNumber")
    private String nrcNumber;
    /**
     * The three NRC ids are longs, so an unset id travels as 0, the same value the mask
     * constructor substitutes.
     */
    @SerializedName("nrcRegionId")
    private long nrcRegionId;
    @SerializedName("nrcStatusCode")
    private long nrcStatusCode;
    @SerializedName("nrcTownshipId")
    private long nrcTownshipId;
    @SerializedName("password")
    private final String password;
    @SerializedName("phoneNo")
    private final String phoneNo;
    @SerializedName("pinCode")
    private final String pinCode;
    @SerializedName("regionId")
    private final long regionId;
    @SerializedName("state")
    private final String state;
    @SerializedName("township")
    private final String township;

    public CheckSignUpValidationRequest(String name, String loginId, String phoneNo, String password, String confirmPassword, String pinCode, String city, String state, String township, String address, long regionId, int deviceType, long nrcRegionId, long nrcTownshipId, long nrcStatusCode, String nrcNumber) {
        // The checks run in parameter order, so the first null string, starting with name, is the
        // one that triggers the exception.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(loginId, "loginId");
        Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(township, "township");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(nrcNumber, "nrcNumber");
        this.name = name;
        this.loginId = loginId;
        this.phoneNo = phoneNo;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.pinCode = pinCode;
        this.city = city;
        this.state = state;
        this.township = township;
        this.address = address;
        this.regionId = regionId;
        this.deviceType = deviceType;
        this.nrcRegionId = nrcRegionId;
        this.nrcTownshipId = nrcTownshipId;
        this.nrcStatusCode = nrcStatusCode;
        this.nrcNumber = nrcNumber;
    }

    // Substitutes default values for the arguments flagged in mask.
    public CheckSignUpValidationRequest(String name, String loginId, String phoneNo, String password, String confirmPassword, String pinCode, String city, String state, String township, String address, long regionId, int deviceType, long nrcRegionId, long nrcTownshipId, long nrcStatusCode, String nrcNumber, int mask, DefaultConstructorMarker marker) {
        // Each mask bit is 2 raised to the position of its parameter. Bits 1 and 4 through 512
        // blank name, phone, both passwords, pin, city, state, township and address. Bits 4096,
        // 8192 and 16384 zero the three NRC ids, and 32768 blanks nrcNumber. Bits 2, 1024 and 2048
        // are ignored, so loginId, regionId and deviceType always come from the arguments. For
        // example, mask 61440 (4096+8192+16384+32768) keeps the form data and clears every NRC
        // value.
        this((mask & 1) != 0 ? "" : name, loginId, (mask & 4) != 0 ? "" : phoneNo, (mask & 8) != 0 ? "" : password, (mask & 16) != 0 ? "" : confirmPassword, (mask & 32) != 0 ? "" : pinCode, (mask & 64) != 0 ? "" : city, (mask & 128) != 0 ? "" : state, (mask & 256) != 0 ? "" : township, (mask & 512) != 0 ? "" : address, regionId, deviceType, (mask & 4096) != 0 ? 0 : nrcRegionId, (mask & 8192) != 0 ? 0 : nrcTownshipId, (mask & 16384) != 0 ? 0 : nrcStatusCode, (mask & 32768) != 0 ? "" : nrcNumber);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final int getDeviceType() {
        return this.deviceType;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNrcNumber() {
        return this.nrcNumber;
    }

    public final long getNrcRegionId() {
        return this.nrcRegionId;
    }

    public final long getNrcStatusCode() {
        return this.nrcStatusCode;
    }

    public final long getNrcTownshipId() {
        return this.nrcTownshipId;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final long getRegionId() {
        return this.regionId;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTownship() {
        return this.township;
    }

    /**
     * Rejects null so that nrcNumber keeps the guarantee the constructor set up after any later
     * update.
     */
    public final void setNrcNumber(String nrcNumber) {
        Intrinsics.checkNotNullParameter(nrcNumber, "<set-?>");
        this.nrcNumber = nrcNumber;
    }

    public final void setNrcRegionId(long nrcRegionId) {
        this.nrcRegionId = nrcRegionId;
    }

    public final void setNrcStatusCode(long nrcStatusCode) {
        this.nrcStatusCode = nrcStatusCode;
    }

    public final void setNrcTownshipId(long nrcTownshipId) {
        this.nrcTownshipId = nrcTownshipId;
    }
}
