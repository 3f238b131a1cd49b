/*
 * Holds a list of items and a delivery estimate text, which Gson maps under the JSON keys itemList
 * and estimatedDelivery. The list reference is fixed once built, while the estimate can be
 * replaced through its setter.
 */
package com.welrera.merchant.products.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This VO data model holds a list of items and their estimated delivery
 */

public final class ItemListVO  {

    @SerializedName("itemList")
    private final List<ItemVO> itemList;

    @SerializedName("estimatedDelivery")
    private String estimatedDelivery;

    public ItemListVO(List<ItemVO> itemList, String estimatedDelivery) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");;
        this.itemList = itemList;
        this.estimatedDelivery = estimatedDelivery;
    }

    /**
     * When bit value 2 of mask is set, the passed estimate is ignored and an empty string is used
     * instead, so mask 2 with a null estimate yields an empty string; itemList is still
     * null-checked by the main constructor.
     */
    public /* synthetic */ ItemListVO(List list, String estimatedDelivery, int mask, DefaultConstructorMarker marker) {
        this(list, (mask & 2) != 0 ? "" : estimatedDelivery);
    }

    public final String getEstimatedDelivery() {
        return this.estimatedDelivery;
    }

    public final List<ItemVO> getItemList() {
        return this.itemList;
    }

    public final void setEstimatedDelivery(String estimatedDelivery) {
        this.estimatedDelivery = estimatedDelivery;
    }

}
