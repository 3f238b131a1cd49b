/*
 * Response wrapper carrying one UserAgentDataVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;

public final class RegisterSuccessResponse
        extends BaseObjectResponse<UserAgentDataVO, ErrorVO> {
}
