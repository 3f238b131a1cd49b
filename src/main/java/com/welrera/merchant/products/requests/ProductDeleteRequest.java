/*
 * Immutable request body holding one product id as a long, which Gson writes under the JSON key
 * productId.
 */
package com.welrera.merchant.products.requests;

import com.google.gson.annotations.SerializedName;

public final class ProductDeleteRequest {

    @SerializedName("productId")
    private final long productId;

    public ProductDeleteRequest(long productId) {
        this.productId = productId;
    }

    public final long getProductId() {
        return this.productId;
    }
}
