/*
 * Response wrapper carrying one MoneyCollectVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyCollectVO;

public final class ReceiveMoneyResponse
        extends BaseObjectResponse<MoneyCollectVO, ErrorVO> {
}
