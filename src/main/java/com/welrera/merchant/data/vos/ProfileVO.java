/*
 * Holds one account profile as the server returns it, with each field filled from the JSON key
 * named in its SerializedName annotation, so the key and not the Java name is what must match the
 * response. Most fields are final and set once by the full constructor. Only kycDto, accountLevel,
 * accountLevelDesc, isKycRequired and levelUpgradeMessage have setters and can change after
 * construction. A second constructor takes two bit masks, replaces the chosen arguments with fixed
 * defaults, and then delegates to the full constructor. Getters return the stored values and
 * references directly, with no copying or null checks.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfileVO {
    @SerializedName("agentId")
    private final int agentId;

    @SerializedName("name")
    private final String name;

    @SerializedName("phoneNo")
    private final String phoneNo;

    @SerializedName("loginId")
    private final String loginId;

    @SerializedName("shopName")
    private final String shopName;

    /**
     * The JSON key here is areaCode while the Java name is pinCode, and getPinCode returns this
     * value; editing the annotation changes which server key is read, but renaming the field does
     * not.
     */
    @SerializedName("areaCode")
    private final String pinCode;

    /**
     * Read from the isAreaCodeEnabled key, pairing with pinCode above; as a primitive boolean it
     * is false whenever no true value is supplied.
     */
    @SerializedName("isAreaCodeEnabled")
    private final boolean isPinCodeEnabled;

    @SerializedName("email")
    private final String email;

    /**
     * The balance is an int, and remainingBalanceDesc carries a separate text form; nothing in
     * this class derives one from the other or keeps them in agreement.
     */
    @SerializedName("remainingBalance")
    private final int remainingBalance;

    @SerializedName("remainingBalanceDesc")
    private final String remainingBalanceDesc;

    @SerializedName("status")
    private final int status;

    @SerializedName("sessionId")
    private final String sessionId;

    @SerializedName("profileImage")
    private final String profileImage;

    @SerializedName("state")
    private final String state;

    @SerializedName("city")
    private final String city;

    @SerializedName("township")
    private final String township;

    @SerializedName("address")
    private final String address;

    @SerializedName("latitude")
    private final double latitude;

    @SerializedName("longitude")
    private final double longitude;

    @SerializedName("printerType")
    private final int printerType;

    @SerializedName("agentType")
    private final int agentType;

    @SerializedName("nrcNumber")
    private final String nrcNumber;

    /**
     * stateId, cityId, townshipId, nrcRefTownshipId and nrcRefStatusCode are boxed Integers, so
     * they can hold null, while nrcRefRegionId is a primitive int and always has a number; the
     * mask constructor uses -1 as the default for these boxed ids.
     */
    @SerializedName("stateId")
    private final Integer stateId;

    @SerializedName("cityId")
    private final Integer cityId;

    @SerializedName("townshipId")
    private final Integer townshipId;

    @SerializedName("nrcRefRegionId")
    private final int nrcRefRegionId;

    @SerializedName("nrcRefTownshipId")
    private final Integer nrcRefTownshipId;

    @SerializedName("nrcRefStatusCode")
    private final Integer nrcRefStatusCode;

    @SerializedName("nrcRefNumber")
    private final String nrcRefNumber;

    /**
     * Stored as an int rather than a boolean, so callers compare numbers; the mask constructor
     * defaults it to -1.
     */
    @SerializedName("isOldAccountFirstTimeLogin")
    private final int isOldAccountFirstTimeLogin;

    @SerializedName("qrImagePath")
    private final String qrImagePath;

    /**
     * Non-final so setKycDto can replace it after construction; it may be null, which is also what
     * the mask constructor gives by default.
     */
    @SerializedName("kycDto")
    private KYCDataVO kycDto;

    @SerializedName("accountLevel")
    private String accountLevel;

    @SerializedName("accountLevelDesc")
    private String accountLevelDesc;

    /**
     * Mutable through setKycRequired; the mask constructor defaults it to true, not false.
     */
    @SerializedName("isKycRequired")
    private boolean isKycRequired;

    @SerializedName("levelUpgradeMessage")
    private String levelUpgradeMessage;

    @SerializedName("onlineShopSessionId")
    private final String onlineShopSessionId;

    @SerializedName("onlineShopUserId")
    private final int onlineShopUserId;

    @SerializedName("onlineShopSupplierId")
    private final int onlineShopSupplierId;

    /**
     * Boxed and so nullable; the mask constructor gives -1 here and an empty string for
     * merchantShoppingMessage.
     */
    @SerializedName("merchantShopping")
    private final Integer merchantShopping;

    @SerializedName("merchantShoppingMessage")
    private final String merchantShoppingMessage;

    /**
     * Stores every argument exactly as given, with no validation, trimming or null checks. The
     * order must match the field list, because many neighbouring parameters share a type: swapping
     * stateId and cityId, for example, would still compile and silently mix them up.
     */
    public ProfileVO(int agentId, String name, String phoneNo, String loginId, String shopName, String pinCode,
                     boolean isPinCodeEnabled, String email, int remainingBalance, String remainingBalanceDesc,
                     int status, String sessionId, String profileImage, String state, String city, String township,
                     String address, double latitude, double longitude, int printerType, int agentType, String nrcNumber,
                     Integer stateId, Integer cityId, Integer townshipId, int nrcRefRegionId,
                     Integer nrcRefTownshipId, Integer nrcRefStatusCode, String nrcRefNumber,
                     int isOldAccountFirstTimeLogin, String qrImagePath, KYCDataVO kycDto, String accountLevel,
                     String accountLevelDesc, boolean isKycRequired, String levelUpgradeMessage, String onlineShopSessionId,
                     int onlineShopUserId, int onlineShopSupplierId, Integer merchantShopping, String merchantShoppingMessage) {
        this.agentId = agentId;
        this.name = name;
        this.phoneNo = phoneNo;
        this.loginId = loginId;
        this.shopName = shopName;
        this.pinCode = pinCode;
        this.isPinCodeEnabled = isPinCodeEnabled;
        this.email = email;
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
        this.nrcNumber = nrcNumber;
        this.stateId = stateId;
        this.cityId = cityId;
        this.townshipId = townshipId;
        this.nrcRefRegionId = nrcRefRegionId;
        this.nrcRefTownshipId = nrcRefTownshipId;
        this.nrcRefStatusCode = nrcRefStatusCode;
        this.nrcRefNumber = nrcRefNumber;
        this.isOldAccountFirstTimeLogin = isOldAccountFirstTimeLogin;
        this.qrImagePath = qrImagePath;
        this.kycDto = kycDto;
        this.accountLevel = accountLevel;
        this.accountLevelDesc = accountLevelDesc;
        this.isKycRequired = isKycRequired;
        this.levelUpgradeMessage = levelUpgradeMessage;
        this.onlineShopSessionId = onlineShopSessionId;
        this.onlineShopUserId = onlineShopUserId;
        this.onlineShopSupplierId = onlineShopSupplierId;
        this.merchantShopping = merchantShopping;
        this.merchantShoppingMessage = merchantShoppingMessage;
    }

    // Default-argument constructor: a set bit in the masks picks the default value for that parameter
    public ProfileVO(int agentId, String name, String phoneNo, String loginId, String shopName, String pinCode,
                     boolean isPinCodeEnabled, String email, int remainingBalance, String remainingBalanceDesc,
                     int status, String sessionId, String profileImage, String state, String city, String township,
                     String address, double latitude, double longitude, int printerType, int agentType, String nrcNumber,
                     Integer stateId, Integer cityId, Integer townshipId, int nrcRefRegionId,
                     Integer nrcRefTownshipId, Integer nrcRefStatusCode, String nrcRefNumber,
                     int isOldAccountFirstTimeLogin, String qrImagePath, KYCDataVO kycDto, String accountLevel,
                     String accountLevelDesc, boolean isKycRequired, String levelUpgradeMessage, String onlineShopSessionId,
                     int onlineShopUserId, int onlineShopSupplierId, Integer merchantShopping, String merchantShoppingMessage,
                     int mask0, int mask1, DefaultConstructorMarker marker) {
        // Bit i of mask0 stands for parameter i, counting agentId as 0, and bit j of mask1 stands
        // for parameter 32 + j, counting accountLevel as 32. Only bits 21–24, 26–29 and 31 of
        // mask0 and bits 0–3, 7 and 8 of mask1 are tested, so any other set bit leaves its
        // argument as passed. For example, mask0 = 4194304 | 8388608 (bits 22 and 23) gives -1 for
        // stateId and cityId, and mask1 = 4 forces isKycRequired to true.
        this(agentId, name, phoneNo, loginId, shopName, pinCode, isPinCodeEnabled, email, remainingBalance, remainingBalanceDesc, status, sessionId, profileImage, state, city, township, address, latitude, longitude, printerType, agentType, (mask0 & 2097152) != 0 ? "" : nrcNumber, (mask0 & 4194304) != 0 ? Integer.valueOf(-1) : stateId, (mask0 & 8388608) != 0 ? Integer.valueOf(-1) : cityId, (mask0 & 16777216) != 0 ? Integer.valueOf(-1) : townshipId, nrcRefRegionId, (mask0 & 67108864) != 0 ? Integer.valueOf(-1) : nrcRefTownshipId, (mask0 & 134217728) != 0 ? Integer.valueOf(-1) : nrcRefStatusCode, (mask0 & 268435456) != 0 ? "" : nrcRefNumber, (mask0 & 536870912) != 0 ? -1 : isOldAccountFirstTimeLogin, qrImagePath, (mask0 & Integer.MIN_VALUE) != 0 ? null : kycDto, (mask1 & 1) != 0 ? "" : accountLevel, (mask1 & 2) != 0 ? "" : accountLevelDesc, (mask1 & 4) != 0 ? true : isKycRequired, (mask1 & 8) != 0 ? "" : levelUpgradeMessage, onlineShopSessionId, onlineShopUserId, onlineShopSupplierId, (mask1 & 128) != 0 ? Integer.valueOf(-1) : merchantShopping, (mask1 & 256) != 0 ? "" : merchantShoppingMessage);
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

    public final Integer getCityId() {
        return this.cityId;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * Returns the live KYCDataVO reference, which is null when null was passed or set, so callers
     * must check it before use.
     */
    public final KYCDataVO getKycDto() {
        return this.kycDto;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final String getLevelUpgradeMessage() {
        return this.levelUpgradeMessage;
    }

    public final String getLoginId() {
        return this.loginId;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final Integer getMerchantShopping() {
        return this.merchantShopping;
    }

    public final String getMerchantShoppingMessage() {
        return this.merchantShoppingMessage;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNrcNumber() {
        return this.nrcNumber;
    }

    public final String getNrcRefNumber() {
        return this.nrcRefNumber;
    }

    public final int getNrcRefRegionId() {
        return this.nrcRefRegionId;
    }

    public final Integer getNrcRefStatusCode() {
        return this.nrcRefStatusCode;
    }

    public final Integer getNrcRefTownshipId() {
        return this.nrcRefTownshipId;
    }

    public final String getOnlineShopSessionId() {
        return this.onlineShopSessionId;
    }

    public final int getOnlineShopSupplierId() {
        return this.onlineShopSupplierId;
    }

    public final int getOnlineShopUserId() {
        return this.onlineShopUserId;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    /**
     * Returns the value read from the areaCode JSON key.
     */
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

    public final Integer getStateId() {
        return this.stateId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTownship() {
        return this.township;
    }

    public final Integer getTownshipId() {
        return this.townshipId;
    }

    /**
     * Returns the latest value from setKycRequired if it was called, and otherwise the constructor
     * value.
     */
    public final boolean isKycRequired() {
        return this.isKycRequired;
    }

    public final int isOldAccountFirstTimeLogin() {
        return this.isOldAccountFirstTimeLogin;
    }

    public final boolean isPinCodeEnabled() {
        return this.isPinCodeEnabled;
    }

    /**
     * Accepts any value, including null, and getAccountLevel returns it unchanged.
     */
    public final void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }

    public final void setAccountLevelDesc(String accountLevelDesc) {
        this.accountLevelDesc = accountLevelDesc;
    }

    /**
     * Replaces the KYC data reference with no null check, so passing null clears it.
     */
    public final void setKycDto(KYCDataVO kycDto) {
        this.kycDto = kycDto;
    }

    /**
     * Overrides the constructor value, including the default of true applied by the mask
     * constructor.
     */
    public final void setKycRequired(boolean isKycRequired) {
        this.isKycRequired = isKycRequired;
    }

    public final void setLevelUpgradeMessage(String levelUpgradeMessage) {
        this.levelUpgradeMessage = levelUpgradeMessage;
    }
}
