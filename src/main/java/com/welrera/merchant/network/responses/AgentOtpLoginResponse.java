/*
 * Response wrapper carrying one LoginOtpVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.LoginOtpVO;

public final class AgentOtpLoginResponse
        extends BaseObjectResponse<LoginOtpVO, ErrorVO> {
}
