/*
 * Wraps the list of category entries stored under the JSON key productCategoryList.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoryListDataVO {

    @SerializedName("productCategoryList")
    private final List<ProductCategoryVO> productCategoryList;

    public ProductCategoryListDataVO(List<ProductCategoryVO> productCategoryList) {
        // Throws at once on null, so an instance built here always holds a list, though it may be
        // empty.
        Intrinsics.checkNotNullParameter(productCategoryList, "productCategoryList");
        this.productCategoryList = productCategoryList;
    }

    public final List<ProductCategoryVO> getProductCategoryList() {
        return this.productCategoryList;
    }
}
