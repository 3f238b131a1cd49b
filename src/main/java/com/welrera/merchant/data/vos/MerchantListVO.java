/*
 * Holds one group of MerchantVO entries under a title, with a boxed merchantType.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MerchantListVO {
    @SerializedName("title")
    private final String title;
    @SerializedName("merchantType")
    private final Integer merchantType;
    @SerializedName("merchants")
    private final List<MerchantVO> merchants;

    public MerchantListVO(String title, Integer merchantType, List<MerchantVO> merchants) {
        this.title = title;
        this.merchantType = merchantType;
        this.merchants = merchants;
    }

    public MerchantListVO(String title, Integer merchantType, List merchants, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets title to "" and bit 2 sets merchantType to 0. The merchants list has no
        // default and passes through even when null. Here the list parameter is raw and is handed
        // on unchecked to the typed constructor. marker is unused.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? Integer.valueOf(0) : merchantType, merchants);
    }

    public final Integer getMerchantType() {
        return this.merchantType;
    }

    public final List<MerchantVO> getMerchants() {
        return this.merchants;
    }

    public final String getTitle() {
        return this.title;
    }
}
