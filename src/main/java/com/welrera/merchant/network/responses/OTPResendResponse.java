/*
 * Response type built on transferObjResponse, parameterized with OTPDataVO and ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.OTPDataVO;

public final class OTPResendResponse
        extends transferObjResponse<OTPDataVO, ErrorVO> {
}
