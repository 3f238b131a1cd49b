package com.welrera.merchant.products.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Request data class to change the visibility of a product
 * @property itemId :selected item id
 * @property isVisible :item should be publish or unpublish
 */
public final class ManageProductRequest {

    /**
     * Both fields are mutable so one request can be reused for another item or visibility.
     */
    @SerializedName("itemId")
    private long itemId;

    /**
     * Visibility is sent as an int rather than a boolean.
     */
    @SerializedName("isVisible")
    private int isVisible;

    public ManageProductRequest(long itemId, int isVisible) {
        this.itemId = itemId;
        this.isVisible = isVisible;
    }

    public final long getItemId() {
        return this.itemId;
    }

    public final int isVisible() {
        return this.isVisible;
    }

    public final void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public final void setVisible(int isVisible) {
        this.isVisible = isVisible;
    }
}
