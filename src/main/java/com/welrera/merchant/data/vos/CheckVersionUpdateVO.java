/*
 * Carries the result of an app version check as Gson reads it: two version strings, a message, a
 * flag for whether a newer version exists, and three links. Every field is nullable and can be
 * changed through its setter. The no-arg constructor fills the strings with "" and the flag with
 * FALSE, so keys absent from the payload keep those defaults and only an explicit JSON null yields
 * null.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class CheckVersionUpdateVO {
    /**
     * latestVersion and checkVersion are both raw strings; nothing here compares them, so any
     * version ordering is left to the caller.
     */
    @SerializedName(value="latestVersion")
    private java.lang.String latestVersion;
    @SerializedName(value="checkVersion")
    private java.lang.String checkVersion;
    @SerializedName(value="versionCheckMessage")
    private java.lang.String versionCheckMessage;
    /**
     * Boxed, so the flag has three states: true, false and null. Unboxing it directly, for example
     * in an if condition, throws NullPointerException when the payload sent null.
     */
    @SerializedName(value="newVersionAvailable")
    private java.lang.Boolean newVersionAvailable;
    /**
     * The three link fields are plain strings with no check that they form a valid URL; the ""
     * default cannot be told apart from an empty link sent in the payload.
     */
    @SerializedName(value="playStoreUrl")
    private java.lang.String playStoreUrl;
    @SerializedName(value="iosAppUrl")
    private java.lang.String iosAppUrl;
    @SerializedName(value="webLinkUrl")
    private java.lang.String webLinkUrl;
    
    public CheckVersionUpdateVO(@org.jetbrains.annotations.Nullable()
    java.lang.String latestVersion, @org.jetbrains.annotations.Nullable()
    java.lang.String checkVersion, @org.jetbrains.annotations.Nullable()
    java.lang.String versionCheckMessage, @org.jetbrains.annotations.Nullable()
    java.lang.Boolean newVersionAvailable, @org.jetbrains.annotations.Nullable()
    java.lang.String playStoreUrl, @org.jetbrains.annotations.Nullable()
    java.lang.String iosAppUrl, @org.jetbrains.annotations.Nullable()
    java.lang.String webLinkUrl) {
        super();
        this.latestVersion = latestVersion;
        this.checkVersion = checkVersion;
        this.versionCheckMessage = versionCheckMessage;
        this.newVersionAvailable = newVersionAvailable;
        this.playStoreUrl = playStoreUrl;
        this.iosAppUrl = iosAppUrl;
        this.webLinkUrl = webLinkUrl;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getLatestVersion() {
        return latestVersion;
    }
    
    public final void setLatestVersion(@org.jetbrains.annotations.Nullable()
    java.lang.String latestVersion) {
        this.latestVersion = latestVersion;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getCheckVersion() {
        return checkVersion;
    }
    
    public final void setCheckVersion(@org.jetbrains.annotations.Nullable()
    java.lang.String checkVersion) {
        this.checkVersion = checkVersion;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getVersionCheckMessage() {
        return versionCheckMessage;
    }
    
    public final void setVersionCheckMessage(@org.jetbrains.annotations.Nullable()
    java.lang.String versionCheckMessage) {
        this.versionCheckMessage = versionCheckMessage;
    }
    
    /**
     * Returns the boxed value as stored. Comparing with Boolean.TRUE.equals(...) avoids the
     * unboxing failure on null.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean getNewVersionAvailable() {
        return newVersionAvailable;
    }
    
    public final void setNewVersionAvailable(@org.jetbrains.annotations.Nullable()
    java.lang.Boolean newVersionAvailable) {
        this.newVersionAvailable = newVersionAvailable;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPlayStoreUrl() {
        return playStoreUrl;
    }
    
    public final void setPlayStoreUrl(@org.jetbrains.annotations.Nullable()
    java.lang.String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getIosAppUrl() {
        return iosAppUrl;
    }
    
    public final void setIosAppUrl(@org.jetbrains.annotations.Nullable()
    java.lang.String iosAppUrl) {
        this.iosAppUrl = iosAppUrl;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getWebLinkUrl() {
        return webLinkUrl;
    }
    
    public final void setWebLinkUrl(@org.jetbrains.annotations.Nullable()
    java.lang.String webLinkUrl) {
        this.webLinkUrl = webLinkUrl;
    }
    
    /**
     * Gson uses this constructor when it creates the object, so an omitted newVersionAvailable
     * reads FALSE rather than null and an omitted string reads "". An object built through the
     * seven-argument constructor gets none of these defaults.
     */
    public CheckVersionUpdateVO() {
        this("", "", "", java.lang.Boolean.FALSE, "", "", "");
    }
}
