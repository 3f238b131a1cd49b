/*
 * Carries an error reply: an int code, a required message, and optional version-check details
 * together with app store and web link URL strings. The main constructor checks only the message
 * for null and stores the rest as given. A second constructor takes an int mask, substitutes
 * defaults for the chosen optional arguments and then delegates to the main one. Only the code and
 * the message are final, so the version and link fields can be changed later through setters.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorVO {
    /**
     * The Java field is named fieldErrorCode, but the key given to SerializedName is "fieldCode".
     */
    @SerializedName("fieldCode")
    private final int fieldErrorCode;
    @SerializedName("errorMessage")
    private final String errorMessage;
    /**
     * latestVersion, checkVersion and versionCheckMessage are independent Strings; nothing in the
     * class compares the two versions or derives newVersionAvailable from them.
     */
    @SerializedName("latestVersion")
    private String latestVersion;
    @SerializedName("checkVersion")
    private String checkVersion;
    @SerializedName("versionCheckMessage")
    private String versionCheckMessage;
    /**
     * This is a boxed Boolean, so it can hold null as well as true or false, and unboxing a null
     * value straight to boolean throws a NullPointerException.
     */
    @SerializedName("newVersionAvailable")
    private Boolean newVersionAvailable;
    @SerializedName("playStoreUrl")
    private String playStoreUrl;
    @SerializedName("iosAppUrl")
    private String iosAppUrl;
    @SerializedName("huaweiAppStoreUrl")
    private String huaweiAppStoreUrl;
    @SerializedName("webLinkUrl")
    private String webLinkUrl;

    /**
     * Intrinsics.f is given only errorMessage. Every other reference argument is stored as passed, null
     * included.
     */
    public ErrorVO(int fieldErrorCode, String errorMessage, String latestVersion, String checkVersion, String versionCheckMessage, Boolean newVersionAvailable, String playStoreUrl, String iosAppUrl, String huaweiAppStoreUrl, String webLinkUrl) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.fieldErrorCode = fieldErrorCode;
        this.errorMessage = errorMessage;
        this.latestVersion = latestVersion;
        this.checkVersion = checkVersion;
        this.versionCheckMessage = versionCheckMessage;
        this.newVersionAvailable = newVersionAvailable;
        this.playStoreUrl = playStoreUrl;
        this.iosAppUrl = iosAppUrl;
        this.huaweiAppStoreUrl = huaweiAppStoreUrl;
        this.webLinkUrl = webLinkUrl;
    }

    public ErrorVO(int fieldErrorCode, String errorMessage, String latestVersion, String checkVersion, String versionCheckMessage, Boolean newVersionAvailable, String playStoreUrl, String iosAppUrl, String huaweiAppStoreUrl, String webLinkUrl, int mask, DefaultConstructorMarker marker) {
        // The mask bits start at 4 because fieldErrorCode and errorMessage have no defaults and
        // always pass through, so errorMessage is still null-checked. Bits 4 to 512 map in order
        // onto latestVersion through webLinkUrl: each String becomes "" and newVersionAvailable
        // (bit 32) becomes Boolean.FALSE. For example, mask 36 (4 + 32) yields an empty
        // latestVersion and newVersionAvailable false, with the other optional fields kept as
        // passed. marker is never read.
        this(fieldErrorCode, errorMessage, (mask & 4) != 0 ? "" : latestVersion, (mask & 8) != 0 ? "" : checkVersion, (mask & 16) != 0 ? "" : versionCheckMessage, (mask & 32) != 0 ? Boolean.FALSE : newVersionAvailable, (mask & 64) != 0 ? "" : playStoreUrl, (mask & 128) != 0 ? "" : iosAppUrl, (mask & 256) != 0 ? "" : huaweiAppStoreUrl, (mask & 512) != 0 ? "" : webLinkUrl);
    }

    public final String getCheckVersion() {
        return this.checkVersion;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final int getFieldErrorCode() {
        return this.fieldErrorCode;
    }

    public final String getHuaweiAppStoreUrl() {
        return this.huaweiAppStoreUrl;
    }

    public final String getIosAppUrl() {
        return this.iosAppUrl;
    }

    public final String getLatestVersion() {
        return this.latestVersion;
    }

    public final Boolean getNewVersionAvailable() {
        return this.newVersionAvailable;
    }

    public final String getPlayStoreUrl() {
        return this.playStoreUrl;
    }

    public final String getVersionCheckMessage() {
        return this.versionCheckMessage;
    }

    public final String getWebLinkUrl() {
        return this.webLinkUrl;
    }

    /**
     * The setters accept null without checking, so a value set to "" by the masked constructor can
     * later become null again.
     */
    public final void setCheckVersion(String checkVersion) {
        this.checkVersion = checkVersion;
    }

    public final void setHuaweiAppStoreUrl(String huaweiAppStoreUrl) {
        this.huaweiAppStoreUrl = huaweiAppStoreUrl;
    }

    public final void setIosAppUrl(String iosAppUrl) {
        this.iosAppUrl = iosAppUrl;
    }

    public final void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public final void setNewVersionAvailable(Boolean newVersionAvailable) {
        this.newVersionAvailable = newVersionAvailable;
    }

    public final void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }

    public final void setVersionCheckMessage(String versionCheckMessage) {
        this.versionCheckMessage = versionCheckMessage;
    }

    public final void setWebLinkUrl(String webLinkUrl) {
        this.webLinkUrl = webLinkUrl;
    }
}
