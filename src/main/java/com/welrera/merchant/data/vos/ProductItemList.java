/*
 * Wraps the list of ProductItem entries stored under the JSON key productList.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProductItemList {

    @SerializedName("productList")
    private final List<ProductItem> productList;

    public ProductItemList(List<ProductItem> productList) {
        // Null is rejected with an exception; an empty list is accepted.
        Intrinsics.checkNotNullParameter(productList, "productList");
        this.productList = productList;
    }

    public final List<ProductItem> getProductList() {
        return this.productList;
    }
}
