/*
 * Response wrapper carrying one NRCRegionVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.NRCRegionVO;

public final class NRCRegionResponse
        extends BaseObjectResponse<NRCRegionVO, ErrorVO> {
}
