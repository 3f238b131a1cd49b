/*
 * Response wrapper carrying one NRCTownshipByRegionVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.NRCTownshipByRegionVO;

public final class NRCTownshipResponse
        extends BaseObjectResponse<NRCTownshipByRegionVO, ErrorVO> {
}
