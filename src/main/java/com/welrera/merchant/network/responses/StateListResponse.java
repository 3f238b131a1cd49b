/*
 * Response wrapper carrying one StateListVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.StateListVO;

public final class StateListResponse
        extends BaseObjectResponse<StateListVO, ErrorVO> {
}
