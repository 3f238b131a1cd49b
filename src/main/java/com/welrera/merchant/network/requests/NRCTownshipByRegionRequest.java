/*
 * Wraps one mutable long region id, which Gson writes under the key region_id.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NRCTownshipByRegionRequest {
    @SerializedName("region_id")
    private long region_id;

    public NRCTownshipByRegionRequest(long region_id) {
        this.region_id = region_id;
    }

    public final long getRegion_id() {
        return this.region_id;
    }

    public final void setRegion_id(long region_id) {
        this.region_id = region_id;
    }

    public NRCTownshipByRegionRequest(long region_id, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask resets the id to 0. The no-argument constructor below passes mask 1,
        // so a new instance holds 0.
        this((mask & 1) != 0 ? (long)0 : region_id);
    }

    public NRCTownshipByRegionRequest() {
        this(0L, 1, (DefaultConstructorMarker)null);
    }
}
