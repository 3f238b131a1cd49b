package com.welrera.merchant.data.vos;

import java.util.List;

import v5.b_2;

import y9.c_2;

public final class ProductItemList {

    @b_2("productList")
    private final List<ProductItem> productList;

    public ProductItemList(List<ProductItem> productList) {
        // Rejects a null list; the list itself is kept without copying.
        c_2.f(productList, "productList");
        this.productList = productList;
    }

    public final List<ProductItem> getProductList() {
        return this.productList;
    }
}
