/*
 * Response wrapper carrying one ProcessBalanceTransferVO as its data, with ErrorVO entries as
 * errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProcessBalanceTransferVO;

public final class ProcessBalanceTransferResponse
        extends BaseObjectResponse<ProcessBalanceTransferVO, ErrorVO> {
}
