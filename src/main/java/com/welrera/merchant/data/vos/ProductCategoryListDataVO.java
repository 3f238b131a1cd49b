package com.welrera.merchant.data.vos;

import java.util.List;

import v5.b_2;

import y9.c_2;

/**
 * Wraps the category list under the key productCategoryList.
 */
public final class ProductCategoryListDataVO {

    @b_2("productCategoryList")
    private final List<ProductCategoryVO> productCategoryList;

    public ProductCategoryListDataVO(List<ProductCategoryVO> productCategoryList) {
        // The list must be non-null; it is stored as given, so later changes made through the
        // caller's reference show here.
        c_2.f(productCategoryList, "productCategoryList");
        this.productCategoryList = productCategoryList;
    }

    public final List<ProductCategoryVO> getProductCategoryList() {
        return this.productCategoryList;
    }
}
