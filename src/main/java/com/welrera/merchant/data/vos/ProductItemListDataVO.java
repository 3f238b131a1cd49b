/*
 * Groups a list of TopUpItemVO entries, a list of DynaminFieldVO entries and a guide document URL
 * string, each bound to a JSON key. The main constructor requires both lists, while the URL may be
 * null or defaulted to "".
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProductItemListDataVO {

    @SerializedName("productItemList")
    private final List<TopUpItemVO> productItemList;

    @SerializedName("dynamicFields")
    private final List<DynaminFieldVO> dynamicFields;

    @SerializedName("productUserGuideDocumentURL")
    private final String productUserGuideDocumentURL;

    public ProductItemListDataVO(List<TopUpItemVO> productItemList, List<DynaminFieldVO> dynamicFields, String productUserGuideDocumentURL) {
        // Both lists are checked before any field is set, so a null in either one throws and no
        // instance is built.
        Intrinsics.checkNotNullParameter(productItemList, "productItemList");
        Intrinsics.checkNotNullParameter(dynamicFields, "dynamicFields");
        this.productItemList = productItemList;
        this.dynamicFields = dynamicFields;
        this.productUserGuideDocumentURL = productUserGuideDocumentURL;
    }

    // Bit 4 of mask replaces productUserGuideDocumentURL with its default value.
    public /* synthetic */ ProductItemListDataVO(List productItemList, List dynamicFields, String productUserGuideDocumentURL, int mask, DefaultConstructorMarker marker) {
        // Mask value 4 is the bit of the third argument. The lists have no default and pass
        // straight through, so even with mask 7 a null list still fails the check in the
        // three-argument constructor.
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
