/*
 * Holds the single showBusTicket setting from a settings response. It is boxed, so it can be null,
 * but the no-argument constructor starts it at true.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingResponseVO {
    @SerializedName("showBusTicket")
    private final Boolean showBusTicket;

    public SettingResponseVO(Boolean showBusTicket) {
        this.showBusTicket = showBusTicket;
    }

    public SettingResponseVO(Boolean showBusTicket, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Boolean.TRUE : showBusTicket);
    }

    /**
     * Passes mask 1, so the masked constructor swaps in Boolean.TRUE rather than leaving the value
     * null.
     */
    public SettingResponseVO() {
        this(null, 1, null);
    }

    public final Boolean getShowBusTicket() {
        return this.showBusTicket;
    }
}
