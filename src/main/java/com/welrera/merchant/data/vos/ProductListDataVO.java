/*
 * Wraps the list of ProductVO entries stored under the JSON key productList.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListDataVO {

    @SerializedName("productList")
    private final List<ProductVO> productList;

    public ProductListDataVO(List<ProductVO> productList) {
        // Throws on null; an empty list is kept.
        Intrinsics.checkNotNullParameter(productList, "productList");
        this.productList = productList;
    }

    public final List<ProductVO> getProductList() {
        return this.productList;
    }
}
