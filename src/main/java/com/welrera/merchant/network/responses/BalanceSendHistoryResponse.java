/*
 * Response type built on transferObjResponse, parameterized with BalanceSendHistoryVO and ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.BalanceSendHistoryVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class BalanceSendHistoryResponse
        extends transferObjResponse<BalanceSendHistoryVO, ErrorVO> {
}
