package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents an empty request object.
 *
 * @property emptyString A string that is typically empty. Can be set to any string value.
 */
public final class EmptyRequest {

    @SerializedName("emptyString")
    private String emptyString;

    public EmptyRequest(String emptyString) {
        this.emptyString = emptyString;
    }

    // The string defaults to empty when bit 1 of the mask is set
    public EmptyRequest(String emptyString, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : emptyString);
    }

    public EmptyRequest() {
        // Mask 1 selects the default, so this starts with an empty string rather than null.
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    /**
     * Gets the value of the empty string.
     *
     * @return The empty string.
     */
    public final String getEmptyString() {
        return this.emptyString;
    }

    /**
     * Sets the value of the empty string.
     *
     * @param emptyString The new value for the empty string.
     */
    public final void setEmptyString(String emptyString) {
        // No null check is made here, so null can replace the empty default.
        this.emptyString = emptyString;
    }
}
