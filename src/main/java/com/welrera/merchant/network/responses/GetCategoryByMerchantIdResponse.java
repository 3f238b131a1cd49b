/*
 * Response type built on transferObjResponse, parameterized with ProductCategoryListDataVO and
 * ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProductCategoryListDataVO;

public final class GetCategoryByMerchantIdResponse
        extends transferObjResponse<ProductCategoryListDataVO, ErrorVO> {
}
