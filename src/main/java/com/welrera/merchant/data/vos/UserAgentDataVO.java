/*
 * Holds an agent profile of 34 values read from JSON: identity and shop text, PIN fields, balance,
 * session, location names and ids, printer and agent types, KYC data, account level and
 * online-shop values. Built through the no-arg constructor, every argument passes through the
 * two-mask constructor, so each field starts at its default and Gson overwrites the keys present
 * in the payload. Most fields can be changed through setters. The setters for the 11 strings that
 * the main constructor requires apply the same null check. onlineShopSupplierId, merchantShopping
 * and merchantShoppingMessage are final and have getters only.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentDataVO {
    /**
     * Defaults to -1, while remainingBalance, printerType and agentType default to 0.
     */
    @SerializedName("agentId")
    private int agentId;
    /**
     * Required non-null by both the main constructor and setName; defaults to "".
     */
    @SerializedName("name")
    private String name;
    @SerializedName("phoneNo")
    private String phoneNo;
    @SerializedName("shopName")
    private String shopName;
    /**
     * Required non-null by both the main constructor and setPinCode; defaults to "".
     */
    @SerializedName("pinCode")
    private String pinCode;
    /**
     * A boxed Boolean, so unlike isKycRequired it can hold null. The default is Boolean.FALSE, but
     * the constructor and setPinCodeEnabled both accept null.
     */
    @SerializedName("isPinCodeEnabled")
    private Boolean isPinCodeEnabled;
    /**
     * An int defaulting to 0; remainingBalanceDesc beside it is separate text that the constructor
     * requires non-null and nothing here derives from this number.
     */
    @SerializedName("remainingBalance")
    private int remainingBalance;
    @SerializedName("remainingBalanceDesc")
    private String remainingBalanceDesc;
    /**
     * Defaults to -1, not 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("profileImage")
    private String profileImage;
    /**
     * state, city, township and address default to "" but are not null-checked, either in the
     * constructor or in their setters.
     */
    @SerializedName("state")
    private String state;
    @SerializedName("city")
    private String city;
    @SerializedName("township")
    private String township;
    @SerializedName("address")
    private String address;
    /**
     * A boxed Double defaulting to 0.0. latitude and longitude both accept null, so code that
     * unboxes them has to allow for it.
     */
    @SerializedName("latitude")

    private Double latitude;

    @SerializedName("longitude")

    private Double longitude;
    /**
     * printerType and agentType are plain ints defaulting to 0.
     */
    @SerializedName("printerType")

    private int printerType;
    @SerializedName("agentType")

    private int agentType;
    /**
     * stateId, cityId and townshipId are longs defaulting to 0. Unlike the matching name strings,
     * they cannot be null.
     */
    @SerializedName("stateId")
    private long stateId;

    @SerializedName("cityId")
    private long cityId;

    @SerializedName("townshipId")
    private long townshipId;

    /**
     * Held as an int, not a boolean, and defaults to -1, which differs from both 0 and 1.
     */
    @SerializedName("isOldAccountFirstTimeLogin")
    private int isOldAccountFirstTimeLogin;
    @SerializedName("qrImagePath")
    private String qrImagePath;

    /**
     * The only field whose default is null.
     */
    @SerializedName("kycDto")
    private KYCDataVO kycDto;

    @SerializedName("accountLevel")
    private String accountLevel;
    @SerializedName("accountLevelDesc")
    private String accountLevelDesc;
    /**
     * Defaults to true, while isPinCodeEnabled defaults to false.
     */
    @SerializedName("isKycRequired")

    private boolean isKycRequired;
    @SerializedName("levelUpgradeMessage")

    private String levelUpgradeMessage;

    /**
     * Defaults to -1.
     */
    @SerializedName("onlineShopUserId")
    private int onlineShopUserId;
    @SerializedName("onlineShopSessionId")
    private String onlineShopSessionId;
    /**
     * Final with no setter. Its default is Integer 0, and its mask bit is 0x80000000, the int sign
     * bit.
     */
    @SerializedName("onlineShopSupplierId")
    private final Integer onlineShopSupplierId;
    /**
     * Final with no setter. Defaults to -1 through value 1 of mask2, because the earlier 32
     * arguments use up all of mask's bits.
     */
    @SerializedName("merchantShopping")
    private final Integer merchantShopping;
    @SerializedName("merchantShoppingMessage")
    private final String merchantShoppingMessage;

    /**
     * The 11 required strings are all checked before any field is stored, so a null among them
     * throws and no part-filled object is returned. The other reference parameters, including
     * kycDto, the boxed numbers and the location strings, accept null.
     */
    public UserAgentDataVO(int agentId, String name, String phoneNo, String shopName, String pinCode, Boolean isPinCodeEnabled, int remainingBalance, String remainingBalanceDesc, int status, String sessionId, String profileImage, String state, String city, String township, String address, Double latitude, Double longitude, int printerType, int agentType, long stateId, long cityId, long townshipId, int isOldAccountFirstTimeLogin, String qrImagePath, KYCDataVO kycDto, String accountLevel, String accountLevelDesc, boolean isKycRequired, String levelUpgradeMessage, int onlineShopUserId, String onlineShopSessionId, Integer onlineShopSupplierId, Integer merchantShopping, String merchantShoppingMessage) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");
        Intrinsics.checkNotNullParameter(shopName, "shopName");
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(remainingBalanceDesc, "remainingBalanceDesc");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(profileImage, "profileImage");
        Intrinsics.checkNotNullParameter(qrImagePath, "qrImagePath");
        Intrinsics.checkNotNullParameter(accountLevel, "accountLevel");
        Intrinsics.checkNotNullParameter(accountLevelDesc, "accountLevelDesc");
        Intrinsics.checkNotNullParameter(onlineShopSessionId, "onlineShopSessionId");
        this.agentId = agentId;
        this.name = name;
        this.phoneNo = phoneNo;
        this.shopName = shopName;
        this.pinCode = pinCode;
        this.isPinCodeEnabled = isPinCodeEnabled;
        this.remainingBalance = remainingBalance;
        this.remainingBalanceDesc = remainingBalanceDesc;
        this.status = status;
        this.sessionId = sessionId;
        this.profileImage = profileImage;
        this.state = state;
        this.city = city;
        this.township = township;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.printerType = printerType;
        this.agentType = agentType;
        this.stateId = stateId;
        this.cityId = cityId;
        this.townshipId = townshipId;
        this.isOldAccountFirstTimeLogin = isOldAccountFirstTimeLogin;
        this.qrImagePath = qrImagePath;
        this.kycDto = kycDto;
        this.accountLevel = accountLevel;
        this.accountLevelDesc = accountLevelDesc;
        this.isKycRequired = isKycRequired;
        this.levelUpgradeMessage = levelUpgradeMessage;
        this.onlineShopUserId = onlineShopUserId;
        this.onlineShopSessionId = onlineShopSessionId;
        this.onlineShopSupplierId = onlineShopSupplierId;
        this.merchantShopping = merchantShopping;
        this.merchantShoppingMessage = merchantShoppingMessage;
    }

    // Substitutes the default value for every argument whose bit is set in mask (first 32 arguments) or mask2 (the rest).
    public UserAgentDataVO(int agentId, String name, String phoneNo, String shopName, String pinCode, Boolean isPinCodeEnabled, int remainingBalance, String remainingBalanceDesc, int status, String sessionId, String profileImage, String state, String city, String township, String address, Double latitude, Double longitude, int printerType, int agentType, long stateId, long cityId, long townshipId, int isOldAccountFirstTimeLogin, String qrImagePath, KYCDataVO kycDto, String accountLevel, String accountLevelDesc, boolean isKycRequired, String levelUpgradeMessage, int onlineShopUserId, String onlineShopSessionId, Integer onlineShopSupplierId, Integer merchantShopping, String merchantShoppingMessage, int mask, int mask2, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 0x1 is agentId, 0x2 is name, and so on up to 0x80000000 for
        // onlineShopSupplierId. mask2 value 1 is merchantShopping and value 2 is
        // merchantShoppingMessage. For example, mask 0x101 with mask2 0 replaces only agentId and
        // status, both with -1. The 0x80000000 test checks the sign bit, so it is true only for a
        // negative mask such as -1.
        this((mask & 1) != 0 ? -1 : agentId, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : phoneNo,
                (mask & 8) != 0 ? "" : shopName, (mask & 0x10) != 0 ? "" : pinCode,
                (mask & 0x20) != 0 ? Boolean.FALSE : isPinCodeEnabled, (mask & 0x40) != 0 ? 0 : remainingBalance,
                (mask & 0x80) != 0 ? "" : remainingBalanceDesc, (mask & 0x100) != 0 ? -1 : status,
                (mask & 0x200) != 0 ? "" : sessionId, (mask & 0x400) != 0 ? "" : profileImage,
                (mask & 0x800) != 0 ? "" : state, (mask & 0x1000) != 0 ? "" : city,
                (mask & 0x2000) != 0 ? "" : township, (mask & 0x4000) != 0 ? "" : address,
                (mask & 0x8000) != 0 ? Double.valueOf(0.0) : latitude,
                (mask & 0x10000) != 0 ? Double.valueOf(0.0) : longitude, (mask & 0x20000) != 0 ? 0 : printerType,
                (mask & 0x40000) != 0 ? 0 : agentType, (mask & 0x80000) != 0 ? 0L : stateId,
                (mask & 0x100000) != 0 ? 0L : cityId, (mask & 0x200000) != 0 ? 0L : townshipId,
                (mask & 0x400000) != 0 ? -1 : isOldAccountFirstTimeLogin, (mask & 0x800000) != 0 ? "" : qrImagePath,
                (mask & 0x1000000) != 0 ? null : kycDto, (mask & 0x2000000) != 0 ? "" : accountLevel,
                (mask & 0x4000000) != 0 ? "" : accountLevelDesc, (mask & 0x8000000) != 0 ? true : isKycRequired,
                (mask & 0x10000000) != 0 ? "" : levelUpgradeMessage, (mask & 0x20000000) != 0 ? -1 : onlineShopUserId,
                (mask & 0x40000000) != 0 ? "" : onlineShopSessionId,
                (mask & 0x80000000) != 0 ? Integer.valueOf(0) : onlineShopSupplierId,
                (mask2 & 1) != 0 ? Integer.valueOf(-1) : merchantShopping,
                (mask2 & 2) != 0 ? "" : merchantShoppingMessage);
    }

    public UserAgentDataVO() {
        // mask -1 sets all 32 bits and mask2 3 sets both remaining ones, so every placeholder here
        // is replaced. agentId, status, isOldAccountFirstTimeLogin, onlineShopUserId and
        // merchantShopping become -1 and isKycRequired becomes true. kycDto stays null, and the
        // rest become "", 0, 0L, 0.0 or false.
        this(0, (String) null, (String) null, (String) null, (String) null, (Boolean) null, 0, (String) null, 0, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Double) null, (Double) null, 0, 0, 0, 0, 0, 0, (String) null, (KYCDataVO) null, (String) null, (String) null, false, (String) null, 0, (String) null, (Integer) null, (Integer) null, (String) null, -1, 3, (DefaultConstructorMarker) null);
    }

    public final String getAccountLevel() {
        return this.accountLevel;
    }

    public final String getAccountLevelDesc() {
        return this.accountLevelDesc;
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

    public final String getCity() {
        return this.city;
    }

    public final long getCityId() {
        return this.cityId;
    }

    public final KYCDataVO getKycDto() {
        return this.kycDto;
    }

    /**
     * Returns the boxed value, which is null if the constructor or setLatitude received null.
     */
    public final Double getLatitude() {
        return this.latitude;
    }

    public final String getLevelUpgradeMessage() {
        return this.levelUpgradeMessage;
    }

    /**
     * Like getLatitude, it can return null.
     */
    public final Double getLongitude() {
        return this.longitude;
    }

    /**
     * Returns the value fixed at construction, with -1 as its default.
     */
    public final Integer getMerchantShopping() {
        return this.merchantShopping;
    }

    public final String getMerchantShoppingMessage() {
        return this.merchantShoppingMessage;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOnlineShopSessionId() {
        return this.onlineShopSessionId;
    }

    /**
     * One of three values fixed at construction, since no setter exists.
     */
    public final Integer getOnlineShopSupplierId() {
        return this.onlineShopSupplierId;
    }

    public final int getOnlineShopUserId() {
        return this.onlineShopUserId;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final int getPrinterType() {
        return this.printerType;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final String getQrImagePath() {
        return this.qrImagePath;
    }

    public final int getRemainingBalance() {
        return this.remainingBalance;
    }

    public final String getRemainingBalanceDesc() {
        return this.remainingBalanceDesc;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final String getState() {
        return this.state;
    }

    public final long getStateId() {
        return this.stateId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTownship() {
        return this.township;
    }

    public final long getTownshipId() {
        return this.townshipId;
    }

    public final boolean isKycRequired() {
        return this.isKycRequired;
    }

    /**
     * Returns the raw int unchanged, so -1, 0 and any other value reach the caller as they are.
     */
    public final int isOldAccountFirstTimeLogin() {
        return this.isOldAccountFirstTimeLogin;
    }

    /**
     * May return null, and unboxing that straight into a boolean would throw.
     */
    public final Boolean isPinCodeEnabled() {
        return this.isPinCodeEnabled;
    }

    /**
     * Rejects null like the constructor does; "<set-?>" is the parameter label reported in the
     * exception message.
     */
    public final void setAccountLevel(String accountLevel) {
        Intrinsics.checkNotNullParameter(accountLevel, "<set-?>");
        this.accountLevel = accountLevel;
    }

    public final void setAccountLevelDesc(String accountLevelDesc) {
        Intrinsics.checkNotNullParameter(accountLevelDesc, "<set-?>");
        this.accountLevelDesc = accountLevelDesc;
    }

    /**
     * Not null-checked, so address can become null here even though its default is "".
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public final void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    /**
     * Changes only the id; the city text is left as it was.
     */
    public final void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public final void setKycDto(KYCDataVO kycDto) {
        this.kycDto = kycDto;
    }

    /**
     * Writes isKycRequired; the setter name drops the "is" prefix.
     */
    public final void setKycRequired(boolean isKycRequired) {
        this.isKycRequired = isKycRequired;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLevelUpgradeMessage(String levelUpgradeMessage) {
        this.levelUpgradeMessage = levelUpgradeMessage;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Rejects null, keeping name non-null as the constructor requires.
     */
    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Writes isOldAccountFirstTimeLogin; any int is accepted, including -1.
     */
    public final void setOldAccountFirstTimeLogin(int isOldAccountFirstTimeLogin) {
        this.isOldAccountFirstTimeLogin = isOldAccountFirstTimeLogin;
    }

    /**
     * Rejects null, as the constructor does for onlineShopSessionId.
     */
    public final void setOnlineShopSessionId(String onlineShopSessionId) {
        Intrinsics.checkNotNullParameter(onlineShopSessionId, "<set-?>");
        this.onlineShopSessionId = onlineShopSessionId;
    }

    public final void setOnlineShopUserId(int onlineShopUserId) {
        this.onlineShopUserId = onlineShopUserId;
    }

    public final void setPhoneNo(String phoneNo) {
        Intrinsics.checkNotNullParameter(phoneNo, "<set-?>");
        this.phoneNo = phoneNo;
    }

    public final void setPinCode(String pinCode) {
        Intrinsics.checkNotNullParameter(pinCode, "<set-?>");
        this.pinCode = pinCode;
    }

    /**
     * Accepts null, unlike the checked string setters.
     */
    public final void setPinCodeEnabled(Boolean isPinCodeEnabled) {
        this.isPinCodeEnabled = isPinCodeEnabled;
    }

    public final void setPrinterType(int printerType) {
        this.printerType = printerType;
    }

    public final void setProfileImage(String profileImage) {
        Intrinsics.checkNotNullParameter(profileImage, "<set-?>");
        this.profileImage = profileImage;
    }

    public final void setQrImagePath(String qrImagePath) {
        Intrinsics.checkNotNullParameter(qrImagePath, "<set-?>");
        this.qrImagePath = qrImagePath;
    }

    /**
     * Changes only the number; remainingBalanceDesc is not updated here.
     */
    public final void setRemainingBalance(int remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    /**
     * Rejects null, so the balance text can be changed but never cleared to null.
     */
    public final void setRemainingBalanceDesc(String remainingBalanceDesc) {
        Intrinsics.checkNotNullParameter(remainingBalanceDesc, "<set-?>");
        this.remainingBalanceDesc = remainingBalanceDesc;
    }

    /**
     * Rejects null, keeping sessionId non-null as the constructor requires.
     */
    public final void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setShopName(String shopName) {
        Intrinsics.checkNotNullParameter(shopName, "<set-?>");
        this.shopName = shopName;
    }

    /**
     * Not null-checked, like the other location text setters.
     */
    public final void setState(String state) {
        this.state = state;
    }

    /**
     * Changes only the id; the state text is left as it was.
     */
    public final void setStateId(long stateId) {
        this.stateId = stateId;
    }

    /**
     * Accepts any int, including the -1 default.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTownship(String township) {
        this.township = township;
    }

    /**
     * Changes only the id; the township text is left as it was.
     */
    public final void setTownshipId(long townshipId) {
        this.townshipId = townshipId;
    }
}
