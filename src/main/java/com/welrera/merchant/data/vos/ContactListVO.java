/*
 * Holds the contact list read from the JSON key contactList; the setter can replace the whole
 * list.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class ContactListVO {
    /**
     * Stored and returned by reference with no copy, so a caller's edits to the list show up here.
     * A missing key leaves the field null, because no no-arg constructor supplies a default.
     */
    @SerializedName(value="contactList")
    @org.jetbrains.annotations.NotNull()
    private java.util.List<MyContactVO> contactList;
    
    public ContactListVO(@org.jetbrains.annotations.NotNull()
    java.util.List<MyContactVO> contactList) {
        super();
        this.contactList = contactList;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<MyContactVO> getContactList() {
        return contactList;
    }
    
    public final void setContactList(@org.jetbrains.annotations.NotNull()
    java.util.List<MyContactVO> contactList) {
        this.contactList = contactList;
    }
}
