/*
 * Immutable request body holding one customer id, which Gson writes under the JSON key customerId.
 */
package com.welrera.merchant.products.requests;

import com.google.gson.annotations.SerializedName;

public final class GetCategoryRequest {
    @SerializedName("customerId")
    private final int customerId;

    public GetCategoryRequest(int customerId) {
        this.customerId = customerId;
    }

    public final int getCustomerId() {
        return this.customerId;
    }
}
