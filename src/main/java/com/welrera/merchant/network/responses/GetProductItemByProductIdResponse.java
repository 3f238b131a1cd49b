/*
 * Response type built on transferObjResponse, parameterized with ProductItemListDataVO and
 * ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProductItemListDataVO;

public final class GetProductItemByProductIdResponse
        extends transferObjResponse<ProductItemListDataVO, ErrorVO> {
}
