/*
 * Response wrapper carrying one CityListVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.CityListVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class CityListResponse
        extends BaseObjectResponse<CityListVO, ErrorVO> {
}
