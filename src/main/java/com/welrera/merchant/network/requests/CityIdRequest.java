/*
 * Wraps one long city id, sent under the key cityId and fixed once the object is built.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

public final class CityIdRequest {
    @SerializedName("cityId")
    private final long cityId;

    public CityIdRequest(long cityId) {
        this.cityId = cityId;
    }

    public final long getCityId() {
        return this.cityId;
    }
}
