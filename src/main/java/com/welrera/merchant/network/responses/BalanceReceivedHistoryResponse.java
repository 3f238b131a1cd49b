/*
 * Response type built on transferObjResponse, parameterized with BalanceReceivedHistoryVO and
 * ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.BalanceReceivedHistoryVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class BalanceReceivedHistoryResponse
        extends transferObjResponse<BalanceReceivedHistoryVO, ErrorVO> {
}
