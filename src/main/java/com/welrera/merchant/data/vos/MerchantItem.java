/*
 * Holds one entry with a long id, a name, an int status and an int merchantType, all of them
 * final.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class MerchantItem {
    @SerializedName("id")
    private final long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("status")
    private final int status;
    @SerializedName("merchantType")
    private final int merchantType;

    /**
     * This constructor has no null check, so name may be null when it is called directly.
     */
    public MerchantItem(long id, String name, int status, int merchantType) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.merchantType = merchantType;
    }

    public MerchantItem(long id, String name, int status, int merchantType, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read, and it turns the name into ""; id, status and merchantType always
        // pass through, and marker is unused.
        this(id, (mask & 2) != 0 ? "" : name, status, merchantType);
    }

    public final long getId() {
        return this.id;
    }

    public final int getMerchantType() {
        return this.merchantType;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStatus() {
        return this.status;
    }
}
