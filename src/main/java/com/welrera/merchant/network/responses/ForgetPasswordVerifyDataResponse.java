/*
 * Response wrapper carrying one ForgetPasswordVerifyData as its data, with ErrorVO entries as
 * errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ForgetPasswordVerifyData;

public final class ForgetPasswordVerifyDataResponse
        extends BaseObjectResponse<ForgetPasswordVerifyData, ErrorVO> {
}
