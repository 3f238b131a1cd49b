package com.welrera.merchant.data.vos;

import java.util.List;

import v5.b_2;

import y9.c_2;

/**
 * Holds the top-up items and dynamic fields for one product, plus an optional guide document URL.
 */
public final class ProductItemListDataVO {

    @b_2("productItemList")
    private final List<TopUpItemVO> productItemList;

    @b_2("dynamicFields")
    private final List<DynaminFieldVO> dynamicFields;

    @b_2("productUserGuideDocumentURL")
    private final String productUserGuideDocumentURL;

    public ProductItemListDataVO(List<TopUpItemVO> productItemList, List<DynaminFieldVO> dynamicFields, String productUserGuideDocumentURL) {
        // Both lists must be non-null, while the guide URL may be null.
        c_2.f(productItemList, "productItemList");
        c_2.f(dynamicFields, "dynamicFields");
        this.productItemList = productItemList;
        this.dynamicFields = dynamicFields;
        this.productUserGuideDocumentURL = productUserGuideDocumentURL;
    }

    // Bit 4 of mask replaces productUserGuideDocumentURL with its default value.
    public /* synthetic */ ProductItemListDataVO(List productItemList, List dynamicFields, String productUserGuideDocumentURL, int mask, y9.b_2 marker) {
        this(productItemList, dynamicFields, (mask & 4) != 0 ? "" : productUserGuideDocumentURL);
    }

    public final List<DynaminFieldVO> getDynamicFields() {
        return this.dynamicFields;
    }

    public final List<TopUpItemVO> getProductItemList() {
        return this.productItemList;
    }

    public final String getProductUserGuideDocumentURL() {
        return this.productUserGuideDocumentURL;
    }
}
