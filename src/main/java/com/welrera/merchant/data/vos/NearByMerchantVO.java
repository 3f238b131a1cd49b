/*
 * Holds one nearby merchant: id, name, phone, shop name, latitude and longitude bound to annotated
 * JSON keys, plus a mapIcon string. The main constructor requires all four strings to be non-null.
 * The mask constructor can default only mapIcon, so the other strings must still be supplied.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NearByMerchantVO {
    @SerializedName("id")
    private final int id;
    /**
     * Latitude and longitude are stored as given, with no range check.
     */
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;
    /**
     * This is the only field here without a SerializedName annotation.
     */
    private final String mapIcon;
    @SerializedName("name")
    private final String name;
    @SerializedName("phoneNo")
    private final String phoneNo;
    @SerializedName("shopName")
    private final String shopName;

    public NearByMerchantVO(
            int id,
            String name,
            String phoneNo,
            String shopName,
            double latitude,
            double longitude,
            String mapIcon
    ) {
        // The checks run in parameter order, so with both name and mapIcon null the exception
        // names name.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
        Intrinsics.checkNotNullParameter(shopName, "shopName");
        Intrinsics.checkNotNullParameter(mapIcon, "mapIcon");
        this.id = id;
        this.name = name;
        this.phoneNo = phoneNo;
        this.shopName = shopName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mapIcon = mapIcon;
    }

    public final int getId() {
        return this.id;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getMapIcon() {
        return this.mapIcon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getShopName() {
        return this.shopName;
    }

    // Bits set in mask select the default value for the matching argument.
    public NearByMerchantVO(
            int id,
            String name,
            String phoneNo,
            String shopName,
            double latitude,
            double longitude,
            String mapIcon,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Only bit 64, the seventh argument, is tested. Mask 64 with a null mapIcon gives "", but
        // a null name, phoneNo or shopName still fails the checks in the main constructor.
        this(id, name, phoneNo, shopName, latitude, longitude, (mask & 64) != 0 ? "" : mapIcon);
    }
}
