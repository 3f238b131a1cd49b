/*
 * The data payload of GetSubCategoryResponse: the list under the key "subCategoryList", left null
 * when that key is absent.
 */
package com.welrera.merchant.products.responses;

import com.google.gson.annotations.SerializedName;
import com.welrera.merchant.products.models.SubCategoryVO;

import java.util.List;

public final class GetSubCategoryResponseBody {

    @SerializedName("subCategoryList")
    private List<SubCategoryVO> subCategoryList;

    public final List<SubCategoryVO> getSubCategoryList() {
        return subCategoryList;
    }
}
