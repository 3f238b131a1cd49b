/*
 * Holds a phone contact's name, number and image path. Nothing is null-checked, and the
 * no-argument constructor starts every field at "".
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneContactVO {
    @SerializedName("imagePath")
    private final String imagePath;
    @SerializedName("name")
    private final String name;
    @SerializedName("phoneNumber")
    private final String phoneNumber;

    public PhoneContactVO() {
        // Mask 7 covers bits 1, 2 and 4, so name, phoneNumber and imagePath all become "" in place
        // of the null arguments.
        this(null, null, null, 7, null);
    }

    public PhoneContactVO(
            String name,
            String phoneNumber,
            String imagePath
    ) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.imagePath = imagePath;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    // Bits set in mask select the default value for the matching argument.
    public PhoneContactVO(
            String name,
            String phoneNumber,
            String imagePath,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Each bit defaults one argument in order. For example, mask 4 with a null image keeps the
        // name and number and replaces imagePath with "".
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : phoneNumber, (mask & 4) != 0 ? "" : imagePath);
    }
}
