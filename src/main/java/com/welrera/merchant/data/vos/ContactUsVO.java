/*
 * Gathers contact links and phone numbers from JSON into final fields. Gson uses the no-arg
 * constructor when it creates the object, which gives every string "" and the phone list an empty
 * ArrayList. An omitted key therefore yields an empty value, while an explicit JSON null yields
 * null.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class ContactUsVO {
    @SerializedName(value="facebookURL")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String facebookURL;
    @SerializedName(value="messengerURL")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String messengerURL;
    @SerializedName(value="mailURL")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String mailURL;
    /**
     * The JSON key must be spelled exactly websiteURl, with a lowercase final l. Gson matches keys
     * case-sensitively, so changing this string breaks the mapping.
     */
    @SerializedName(value="websiteURl")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String websiteURl;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList and callers get that
     * concrete type. The list itself can still be changed even though the field is final.
     */
    @SerializedName(value="phoneList")
    @org.jetbrains.annotations.Nullable()
    private final java.util.ArrayList<java.lang.String> phoneList;
    
    public ContactUsVO(@org.jetbrains.annotations.NotNull()
    java.lang.String facebookURL, @org.jetbrains.annotations.NotNull()
    java.lang.String messengerURL, @org.jetbrains.annotations.NotNull()
    java.lang.String mailURL, @org.jetbrains.annotations.Nullable()
    java.lang.String websiteURl, @org.jetbrains.annotations.Nullable()
    java.util.ArrayList<java.lang.String> phoneList) {
        super();
        this.facebookURL = facebookURL;
        this.messengerURL = messengerURL;
        this.mailURL = mailURL;
        this.websiteURl = websiteURl;
        this.phoneList = phoneList;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getFacebookURL() {
        return facebookURL;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMessengerURL() {
        return messengerURL;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMailURL() {
        return mailURL;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getWebsiteURl() {
        return websiteURl;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.ArrayList<java.lang.String> getPhoneList() {
        return phoneList;
    }
    
    public ContactUsVO() {
        this("", "", "", "", new java.util.ArrayList<>());
    }
}
