/*
 * Immutable request body for one item; the itemId field is written by Gson under the JSON key id,
 * not itemId.
 */
package com.welrera.merchant.products.requests;

import com.google.gson.annotations.SerializedName;

/**
 * item detail request data class
 */
public final class ItemDetailRequest   {
    @SerializedName("id")
    private final long itemId;

    public ItemDetailRequest(long itemId) {
        this.itemId = itemId;

    }

    public final long getItemId() {
        return this.itemId;
    }
}
