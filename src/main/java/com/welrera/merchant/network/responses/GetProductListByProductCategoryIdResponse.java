/*
 * Response type built on transferObjResponse, parameterized with ProductListDataVO and ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProductListDataVO;

public final class GetProductListByProductCategoryIdResponse
        extends transferObjResponse<ProductListDataVO, ErrorVO> {
}
