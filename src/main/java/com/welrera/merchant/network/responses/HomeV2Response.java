/*
 * Response wrapper carrying one HomeV2ListVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.HomeV2ListVO;

public final class HomeV2Response
        extends BaseObjectResponse<HomeV2ListVO, ErrorVO> {
}
