/*
 * Response wrapper carrying one BalanceTransferVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.BalanceTransferVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class BalanceTransferResponse
        extends BaseObjectResponse<BalanceTransferVO, ErrorVO> {
}
