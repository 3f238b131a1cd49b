/*
 * Holds an agent's editable profile: id, name, contact and shop details, printer and agent type
 * codes, coordinates, the state, city and township ids, and four nrc fields, each bound to a JSON
 * key for Gson. Instances are built once through the nineteen-argument constructor and only read
 * afterwards. Seven of the strings must be non-null. The numeric fields are primitives except the
 * two nrc Integers, which may hold -1 as a default, or null.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditVO {

    @SerializedName("agentId")
    private final int agentId;

    @SerializedName("name")
    private final String name;

    @SerializedName("phoneNo")
    private final String phoneNo;

    @SerializedName("shopName")
    private final String shopName;

    @SerializedName("areaCode")
    private final String areaCode;

    @SerializedName("email")
    private final String email;

    @SerializedName("printerType")
    private final int printerType;

    @SerializedName("profileImage")
    private final String profileImage;

    @SerializedName("address")
    private final String address;

    @SerializedName("agentType")
    private final int agentType;

    /**
     * Both coordinates are primitive doubles, so they can never be null and always hold a number.
     */
    @SerializedName("latitude")
    private final double latitude;

    @SerializedName("longitude")
    private final double longitude;

    @SerializedName("stateId")
    private final long stateId;

    @SerializedName("cityId")
    private final long cityId;

    @SerializedName("townshipId")
    private final long townshipId;

    @SerializedName("nrcRegionId")
    private final int nrcRegionId;

    /**
     * Unlike nrcRegionId, which is an int, this is an Integer, so it can hold null as well as the
     * -1 default.
     */
    @SerializedName("nrcTownshipId")
    private final Integer nrcTownshipId;

    @SerializedName("nrcStatusCode")
    private final Integer nrcStatusCode;

    @SerializedName("nrcNumber")
    private final String nrcNumber;

    /**
     * The seven strings are checked in parameter order, so the first null among name through
     * address throws and names that parameter. nrcNumber is not checked and may be stored as null.
     */
    public ProfileEditVO(int agentId, String name, String phoneNo, String shopName, String areaCode, String email, int printerType, String profileImage, String address, int agentType, double latitude, double longitude, long stateId, long cityId, long townshipId, int nrcRegionId, Integer nrcTownshipId, Integer nrcStatusCode, String nrcNumber) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
        Intrinsics.checkNotNullParameter(shopName, "shopName");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(profileImage, "profileImage");
        Intrinsics.checkNotNullParameter(address, "address");
        this.agentId = agentId;
        this.name = name;
        this.phoneNo = phoneNo;
        this.shopName = shopName;
        this.areaCode = areaCode;
        this.email = email;
        this.printerType = printerType;
        this.profileImage = profileImage;
        this.address = address;
        this.agentType = agentType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.stateId = stateId;
        this.cityId = cityId;
        this.townshipId = townshipId;
        this.nrcRegionId = nrcRegionId;
        this.nrcTownshipId = nrcTownshipId;
        this.nrcStatusCode = nrcStatusCode;
        this.nrcNumber = nrcNumber;
    }

    // Bits set in mask replace the trailing NRC arguments with their default values.
    public /* synthetic */ ProfileEditVO(int agentId, String name, String phoneNo, String shopName, String areaCode, String email, int printerType, String profileImage, String address, int agentType, double latitude, double longitude, long stateId, long cityId, long townshipId, int nrcRegionId, Integer nrcTownshipId, Integer nrcStatusCode, String nrcNumber, int mask, DefaultConstructorMarker marker) {
        // Mask bits match argument positions counted from 0: 65536 is 1 << 16, the seventeenth
        // argument nrcTownshipId; 131072 is 1 << 17 for nrcStatusCode; 262144 is 1 << 18 for
        // nrcNumber. Both Integers default to -1 rather than 0, and nrcNumber defaults to "".
        // Lower bits are ignored, so the first sixteen arguments, nrcRegionId included, always
        // pass through as given.
        this(agentId, name, phoneNo, shopName, areaCode, email, printerType, profileImage, address, agentType, latitude, longitude, stateId, cityId, townshipId, nrcRegionId, (mask & 65536) != 0 ? Integer.valueOf(-1) : nrcTownshipId, (mask & 131072) != 0 ? Integer.valueOf(-1) : nrcStatusCode, (mask & 262144) != 0 ? "" : nrcNumber);
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getAgentId() {
        return this.agentId;
    }

    public final int getAgentType() {
        return this.agentType;
    }

    public final String getAreaCode() {
        return this.areaCode;
    }

    public final long getCityId() {
        return this.cityId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Can return null, since the constructor does not check this argument.
     */
    public final String getNrcNumber() {
        return this.nrcNumber;
    }

    public final int getNrcRegionId() {
        return this.nrcRegionId;
    }

    public final Integer getNrcStatusCode() {
        return this.nrcStatusCode;
    }

    /**
     * Returns -1 when defaulted through the mask constructor, or null when null was passed to the
     * main constructor.
     */
    public final Integer getNrcTownshipId() {
        return this.nrcTownshipId;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final int getPrinterType() {
        return this.printerType;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final long getStateId() {
        return this.stateId;
    }

    public final long getTownshipId() {
        return this.townshipId;
    }
}
