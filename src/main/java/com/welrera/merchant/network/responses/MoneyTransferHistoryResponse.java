/*
 * Response type built on transferObjResponse, parameterized with MoneyTransferHistoryVO and
 * ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyTransferHistoryVO;

public final class MoneyTransferHistoryResponse
        extends transferObjResponse<MoneyTransferHistoryVO, ErrorVO> {
}
