/*
 * Holds the account registration payload as annotated fields, and Gson uses each SerializedName as
 * the JSON key. A caller builds it either with the full constructor, which rejects null Strings,
 * or with the masked constructor, which first swaps chosen NRC arguments for 0L or the empty
 * string and then delegates to the full one. After construction the values are read back through
 * getters, and the four NRC values can also be replaced through setters before the object is
 * serialized.
 */
package com.welrera.merchant.network.requests;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body for registering an account. Each field's SerializedName equals its field name. Only the four NRC
 * fields are non-final and have setters, so only they can change after construction.
 */
public final class RegisterRequest {
    /**
     * Gson reads these annotated fields directly, so the getters below play no part in which JSON
     * keys are produced.
     */
    @SerializedName("name")
    private final String name;
    @SerializedName("loginId")
    private final String loginId;
    @SerializedName("phoneNo")
    private final String phoneNo;
    @SerializedName("password")
    private final String password;
    @SerializedName("confirmPassword")
    private final String confirmPassword;
    @SerializedName("pinCode")
    private final String pinCode;
    @SerializedName("city")
    private final String city;
    @SerializedName("state")
    private final String state;
    @SerializedName("township")
    private final String township;
    @SerializedName("address")
    private final String address;
    @SerializedName("regionId")
    private final long regionId;
    @SerializedName("deviceType")
    private final int deviceType;

    /**
     * The NRC values start as 0L or the empty string instead of the caller's arguments when the
     * masked constructor is used with their bits set. They are grouped apart from the final fields
     * because they stay writable after construction.
     */
    @SerializedName("nrcRegionId")
    private long nrcRegionId;
    @SerializedName("nrcTownshipId")
    private long nrcTownshipId;
    @SerializedName("nrcStatusCode")
    private long nrcStatusCode;
    @SerializedName("nrcNumber")
    private String nrcNumber;




    /**
     * Every String parameter goes through Intrinsics.f with its own name before any field is assigned.
     * The long and int parameters are stored as given, so a zero or negative id is not rejected
     * here.
     */
    public RegisterRequest(String name, String loginId, String phoneNo, String password, String confirmPassword, String pinCode, String city, String state, String township, String address, long regionId, int deviceType,long nrcRegionId,long nrcTownshipId,long nrcStatusCode,String nrcNumber){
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
        // confirmPassword is only checked for null and stored beside password; nothing here
        // compares the two, so a mismatch is kept as given.
        this.confirmPassword = confirmPassword;
        this.pinCode = pinCode;
        this.city = city;
        this.state = state;
        this.township = township;
        this.regionId = regionId;
        this.address = address;
        this.deviceType = deviceType;
        this.nrcRegionId = nrcRegionId;
        this.nrcTownshipId = nrcTownshipId;
        this.nrcStatusCode = nrcStatusCode;
        this.nrcNumber = nrcNumber;
    }

    // Bits set in mask select the default value for the matching NRC parameter
    public RegisterRequest(String name, String loginId, String phoneNo, String password, String confirmPassword, String pinCode, String city, String state, String township, String address, long regionId, int deviceType, long nrcRegionId, long nrcTownshipId, long nrcStatusCode, String nrcNumber, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x3000 sets the bits for nrcRegionId and nrcTownshipId, so both become
        // 0L while nrcStatusCode and nrcNumber keep their arguments. No bit below 0x1000 is
        // tested, so the first twelve parameters always pass through unchanged. A null nrcNumber
        // with bit 0x8000 set becomes the empty string and passes the delegated null check; with
        // that bit clear it makes the constructor throw.
        this(name, loginId, phoneNo, password, confirmPassword, pinCode, city, state, township, address, regionId, deviceType, (mask & 0x1000) != 0 ? 0L : nrcRegionId, (mask & 0x2000) != 0 ? 0L : nrcTownshipId, (mask & 0x4000) != 0 ? 0L : nrcStatusCode, (mask & 0x8000) != 0 ? "" : nrcNumber);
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

    public final void setNrcNumber(String nrcNumber) {
        // Like the constructor, this setter runs the new value through Intrinsics.f. The three long NRC
        // setters store any value.
        Intrinsics.checkNotNullParameter(nrcNumber, "<set-?>");
        this.nrcNumber = nrcNumber;
    }

    /**
     * The long NRC setters let a caller replace an id after construction, for instance one that
     * started as a mask default of 0L, and Gson then writes the new value.
     */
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
