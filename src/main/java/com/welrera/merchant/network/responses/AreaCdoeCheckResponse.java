/*
 * Response wrapper carrying one AreaCodeCheckData as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.AreaCodeCheckData;
import com.welrera.merchant.data.vos.ErrorVO;

public final class AreaCdoeCheckResponse
        extends BaseObjectResponse<AreaCodeCheckData, ErrorVO> {
}
