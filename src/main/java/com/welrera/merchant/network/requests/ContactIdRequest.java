/*
 * Wraps a nullable contact id sent as contactId; it can be replaced through its setter after
 * construction.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContactIdRequest {
    @SerializedName("contactId")
    private Integer contactId;

    public ContactIdRequest(Integer contactId) {
        this.contactId = contactId;
    }

    // Substitutes default values for the arguments flagged in mask.
    public ContactIdRequest(Integer contactId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 swaps the given id for 0. The no-argument constructor passes mask 1, so its object
        // starts with id 0 rather than null.
        this((mask & 1) != 0 ? Integer.valueOf(0) : contactId);
    }

    public ContactIdRequest() {
        this(null, 1, null);
    }

    public final Integer getContactId() {
        return this.contactId;
    }

    public final void setContactId(Integer contactId) {
        this.contactId = contactId;
    }
}
