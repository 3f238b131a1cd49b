/*
 * Wraps the nearby merchant list found under the JSON key "nearAgentList"; the field and getter
 * names follow that key rather than the element type.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NearByMerchantData {
    @SerializedName("nearAgentList")
    private final List<NearByMerchantVO> nearAgentList;

    public NearByMerchantData(List<NearByMerchantVO> nearAgentList) {
        // A null list throws a NullPointerException; an empty list is accepted and stored as
        // passed.
        Intrinsics.checkNotNullParameter(nearAgentList, "nearAgentList");
        this.nearAgentList = nearAgentList;
    }

    public final List<NearByMerchantVO> getNearAgentList() {
        return this.nearAgentList;
    }
}
