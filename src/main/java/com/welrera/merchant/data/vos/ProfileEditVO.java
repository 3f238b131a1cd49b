package com.welrera.merchant.data.vos;

import v5.b_2;

import y9.c_2;

/**
 * Profile update payload; ids, printer type, agent type and coordinates are primitives, so they
 * always go out with a value, 0 when unset.
 */
public final class ProfileEditVO {

    @b_2("agentId")
    private final int agentId;

    @b_2("name")
    private final String name;

    @b_2("phoneNo")
    private final String phoneNo;

    @b_2("shopName")
    private final String shopName;

    @b_2("areaCode")
    private final String areaCode;

    @b_2("email")
    private final String email;

    @b_2("printerType")
    private final int printerType;

    @b_2("profileImage")
    private final String profileImage;

    @b_2("address")
    private final String address;

    @b_2("agentType")
    private final int agentType;

    /**
     * Coordinates are doubles, so an unset location goes out as 0.0 rather than being left out.
     */
    @b_2("latitude")
    private final double latitude;

    @b_2("longitude")
    private final double longitude;

    /**
     * State, city and township ids are longs, while the NRC ids are ints.
     */
    @b_2("stateId")
    private final long stateId;

    @b_2("cityId")
    private final long cityId;

    @b_2("townshipId")
    private final long townshipId;

    /**
     * nrcRegionId is a primitive int, unlike the two boxed NRC ids after it, so it cannot be null.
     */
    @b_2("nrcRegionId")
    private final int nrcRegionId;

    @b_2("nrcTownshipId")
    private final Integer nrcTownshipId;

    @b_2("nrcStatusCode")
    private final Integer nrcStatusCode;

    @b_2("nrcNumber")
    private final String nrcNumber;

    public ProfileEditVO(int agentId, String name, String phoneNo, String shopName, String areaCode, String email, int printerType, String profileImage, String address, int agentType, double latitude, double longitude, long stateId, long cityId, long townshipId, int nrcRegionId, Integer nrcTownshipId, Integer nrcStatusCode, String nrcNumber) {
        // These seven strings must be non-null; nrcNumber and the two boxed NRC ids are not
        // checked and may be null.
        c_2.f(name, "name");
        c_2.f(phoneNo, "phoneNo");
        c_2.f(shopName, "shopName");
        c_2.f(areaCode, "areaCode");
        c_2.f(email, "email");
        c_2.f(profileImage, "profileImage");
        c_2.f(address, "address");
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
    public /* synthetic */ ProfileEditVO(int agentId, String name, String phoneNo, String shopName, String areaCode, String email, int printerType, String profileImage, String address, int agentType, double latitude, double longitude, long stateId, long cityId, long townshipId, int nrcRegionId, Integer nrcTownshipId, Integer nrcStatusCode, String nrcNumber, int mask, y9.b_2 marker) {
        // Only bits 65536, 131072 and 262144 are read, matching arguments 17 to 19; the two NRC
        // ids default to -1 rather than 0, and nrcNumber defaults to empty. Example: mask 196608
        // sets both ids to -1 and keeps nrcNumber.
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

    public final String getNrcNumber() {
        return this.nrcNumber;
    }

    public final int getNrcRegionId() {
        return this.nrcRegionId;
    }

    public final Integer getNrcStatusCode() {
        return this.nrcStatusCode;
    }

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
