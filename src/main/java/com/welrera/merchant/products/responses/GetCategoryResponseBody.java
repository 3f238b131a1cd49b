/*
 * The data payload of GetCategoryResponse: the category list under the key "categoriesResponse",
 * left null when that key is absent.
 */
package com.welrera.merchant.products.responses;

import com.google.gson.annotations.SerializedName;
import com.welrera.merchant.products.models.CategoryVO;

import java.util.List;

public final class GetCategoryResponseBody {

    @SerializedName("categoriesResponse")
    private List<CategoryVO> categoriesResponse;

    public final List<CategoryVO> getCategoriesResponse() {
        return categoriesResponse;
    }
}
