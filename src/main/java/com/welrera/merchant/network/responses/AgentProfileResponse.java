/*
 * Response wrapper carrying one ProfileVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProfileVO;

public final class AgentProfileResponse
        extends BaseObjectResponse<ProfileVO, ErrorVO> {
}
