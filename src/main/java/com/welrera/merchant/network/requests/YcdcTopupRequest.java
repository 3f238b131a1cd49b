/*
 * Holds one final top-up code String under the key topupCode; the one-argument constructor stores
 * it as given, null included.
 */
package com.welrera.merchant.network.requests;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class YcdcTopupRequest {
    @SerializedName("topupCode")
    private final String topupCode;

    public YcdcTopupRequest(String topupCode) {
        this.topupCode = topupCode;
    }

    public YcdcTopupRequest(String topupCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : topupCode);
    }

    public YcdcTopupRequest() {
        // Mask 1 makes the no-arg constructor store the empty string instead of the null it
        // passes.
        this(null, 1, null);
    }

    public final String getTopupCode() {
        return this.topupCode;
    }
}
