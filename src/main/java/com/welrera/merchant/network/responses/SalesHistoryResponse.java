/*
 * Response type built on transferObjResponse, parameterized with SalesVO and ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.SalesVO;

public final class SalesHistoryResponse
        extends transferObjResponse<SalesVO, ErrorVO> {
}
