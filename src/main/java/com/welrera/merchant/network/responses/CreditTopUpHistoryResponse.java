/*
 * Response type built on transferObjResponse, parameterized with CreditTopUpHistoryVO and ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.CreditTopUpHistoryVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class CreditTopUpHistoryResponse
        extends transferObjResponse<CreditTopUpHistoryVO, ErrorVO> {
}
