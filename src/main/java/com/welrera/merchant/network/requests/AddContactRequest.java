/*
 * Holds the body of an add-contact call. Gson writes it as JSON with the keys contactImage, name
 * and phoneNo, so the field contactName goes out as name and contactPhone as phoneNo. All three
 * fields are mutable and none is null-checked, so a caller may set them in any order before the
 * object is serialized.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddContactRequest {
    @SerializedName("contactImage")
    private String contactImage;
    @SerializedName("name")
    private String contactName;
    @SerializedName("phoneNo")
    private String contactPhone;

    public AddContactRequest(String contactImage, String contactName, String contactPhone) {
        this.contactImage = contactImage;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
    }

    // Substitutes default values for the arguments flagged in mask.
    public AddContactRequest(String contactImage, String contactName, String contactPhone, int mask, DefaultConstructorMarker marker) {
        // Only mask bit 1 has an effect: it replaces contactImage with an empty string. Name and
        // phone pass through whatever the mask holds. For example, mask 1 with image "x" gives
        // image "" and the given name and phone.
        this((mask & 1) != 0 ? "" : contactImage, contactName, contactPhone);
    }

    public final String getContactImage() {
        return this.contactImage;
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final String getContactPhone() {
        return this.contactPhone;
    }

    public final void setContactImage(String contactImage) {
        this.contactImage = contactImage;
    }

    public final void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public final void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
