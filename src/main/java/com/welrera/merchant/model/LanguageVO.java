/*
 * Holds a language name and an optional Integer image; neither field is null-checked, so the main
 * constructor and both setters accept null.
 */
package com.welrera.merchant.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LanguageVO {

    private String name;
    private Integer image;

    public LanguageVO(String name, Integer image) {
        this.name = name;
        this.image = image;
    }

    // Uses the default for each argument whose bit is set in mask.
    public LanguageVO(String name, Integer image, int mask, DefaultConstructorMarker marker) {
        // Mask 3 from the no-argument constructor gives name "" and image 0; with mask 1 only the
        // name is defaulted.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? Integer.valueOf(0) : image);
    }

    public LanguageVO() {
        this((String) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    public final Integer getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setImage(Integer image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
