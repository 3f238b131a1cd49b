package com.welrera.merchant.data.vos;

import java.util.List;

import v5.b_2;

import y9.c_2;

public final class ProductListDataVO {

    @b_2("productList")
    private final List<ProductVO> productList;

    public ProductListDataVO(List<ProductVO> productList) {
        // Rejects a null list; the stored reference is the caller's own list.
        c_2.f(productList, "productList");
        this.productList = productList;
    }

    public final List<ProductVO> getProductList() {
        return this.productList;
    }
}
