/*
 * Response wrapper carrying one MoneyTransferVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MoneyTransferVO;

public final class SendMoneyResponse
        extends BaseObjectResponse<MoneyTransferVO, ErrorVO> {
}
