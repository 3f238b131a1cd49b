/*
 * Immutable request body holding one main category id as a long, which Gson writes under the JSON
 * key mainCategoryId.
 */
package com.welrera.merchant.products.requests;

import com.google.gson.annotations.SerializedName;

public final class GetSubCategoryRequest {
    @SerializedName("mainCategoryId")
    private final long mainCategoryId;

    public GetSubCategoryRequest(long mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public final long getMainCategoryId() {
        return this.mainCategoryId;
    }
}
