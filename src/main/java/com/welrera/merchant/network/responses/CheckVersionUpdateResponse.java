/*
 * Response wrapper carrying one CheckVersionUpdateVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.CheckVersionUpdateVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class CheckVersionUpdateResponse
        extends BaseObjectResponse<CheckVersionUpdateVO, ErrorVO> {
}
