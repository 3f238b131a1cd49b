/*
 * Response type built on transferObjResponse, parameterized with OTPStatusVO and ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.OTPStatusVO;

public final class CheckSignUpValidationResponse
        extends transferObjResponse<OTPStatusVO, ErrorVO> {
}
