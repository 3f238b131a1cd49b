/*
 * Wraps one category id that Gson sends under the key categoryId. The id is mutable and may be
 * null.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetProductListByProductCategoryIdRequest {

    @SerializedName(value = "categoryId")
    private Integer categoryId;

    public GetProductListByProductCategoryIdRequest(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public GetProductListByProductCategoryIdRequest(Integer categoryId, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 of the mask is read. When it is set, the id becomes Integer 0 whatever was
        // passed.
        this((mask & 1) != 0 ? Integer.valueOf(0) : categoryId);
    }

    public final Integer getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public GetProductListByProductCategoryIdRequest() {
        // Passes mask 1, so a new instance starts with id 0 rather than null.
        this((Integer)null, 1, (DefaultConstructorMarker)null);
    }
}
