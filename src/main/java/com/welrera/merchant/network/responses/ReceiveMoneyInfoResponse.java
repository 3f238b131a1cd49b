/*
 * Response wrapper carrying one MoneyCollectGetInfoVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyCollectGetInfoVO;

public final class ReceiveMoneyInfoResponse
        extends BaseObjectResponse<MoneyCollectGetInfoVO, ErrorVO> {
}
