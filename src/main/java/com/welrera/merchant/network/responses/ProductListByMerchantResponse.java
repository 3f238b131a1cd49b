/*
 * Response wrapper carrying one ProductItemList as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProductItemList;

public final class ProductListByMerchantResponse
        extends BaseObjectResponse<ProductItemList, ErrorVO> {
}
