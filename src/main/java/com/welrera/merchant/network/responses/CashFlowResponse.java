/*
 * Response wrapper carrying one CashFlowVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.CashFlowVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class CashFlowResponse
        extends BaseObjectResponse<CashFlowVO, ErrorVO> {
}
