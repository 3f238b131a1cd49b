/*
 * Response wrapper carrying one CalculatedFeeVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.CalculatedFeeVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class CalculateFeeResponse
        extends BaseObjectResponse<CalculatedFeeVO, ErrorVO> {
}
