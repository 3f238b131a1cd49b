/*
 * Models a saved contact with an id, image, name and phone number bound to JSON keys. Unlike most
 * value objects here, every field can be changed through a setter and none is null-checked. The
 * mask constructor supplies defaults for the id and image only.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyContactVO {
    @SerializedName("contactImage")
    private String contactImage;
    /**
     * The name field is read from the JSON key "name", and contactPhone from "phoneNo", so the
     * Java names differ from the JSON keys.
     */
    @SerializedName("name")
    private String contactName;
    @SerializedName("phoneNo")
    private String contactPhone;
    @SerializedName("id")
    private Integer id;

    public MyContactVO(
            Integer id,
            String contactImage,
            String contactName,
            String contactPhone
    ) {
        this.id = id;
        this.contactImage = contactImage;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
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

    public final Integer getId() {
        return this.id;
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

    public final void setId(Integer id) {
        this.id = id;
    }

    // Bits set in mask select the default value for the matching argument.
    public MyContactVO(
            Integer id,
            String contactImage,
            String contactName,
            String contactPhone,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Only bits 1 and 2 are tested. Mask 3 gives id 0 and image "", while contactName and
        // contactPhone keep whatever was passed, null included. For example, mask 2 with id 7
        // keeps id 7 and replaces the image with "".
        this((mask & 1) != 0 ? Integer.valueOf(0) : id, (mask & 2) != 0 ? "" : contactImage, contactName, contactPhone);
    }
}
