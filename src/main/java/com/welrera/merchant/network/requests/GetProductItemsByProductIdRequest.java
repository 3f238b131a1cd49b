package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class represents a request to get product items by a product ID.
 *
 * @property productId The unique identifier of the product.
 */
public final class GetProductItemsByProductIdRequest {

    @SerializedName(value = "productId")
    private Integer productId;

    /**
     * No null check is made here, so a null productId is kept.
     */
    public GetProductItemsByProductIdRequest(Integer productId) {
        this.productId = productId;
    }

    /**
     * Bit 1 of the mask replaces productId with 0.
     */
    public GetProductItemsByProductIdRequest(Integer productId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : productId);
    }

    /**
     * Gets the unique identifier of the product.
     * @return The unique identifier of the product.
     */
    public final Integer getProductId() {
        return this.productId;
    }

    /**
     * Sets the unique identifier of the product.
     * @param productId The unique identifier of the product.
     */
    public final void setProductId(Integer productId) {
        this.productId = productId;
    }

    public GetProductItemsByProductIdRequest() {
        // Mask 1 means this starts with productId 0 rather than null.
        this((Integer)null, 1, (DefaultConstructorMarker)null);
    }
}
