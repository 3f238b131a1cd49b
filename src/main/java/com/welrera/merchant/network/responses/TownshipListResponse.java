/*
 * Response wrapper carrying one TownshipListVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.TownshipListVO;

public final class TownshipListResponse
        extends BaseObjectResponse<TownshipListVO, ErrorVO> {
}
