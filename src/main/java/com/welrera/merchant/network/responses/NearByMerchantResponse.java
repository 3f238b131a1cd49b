/*
 * Response wrapper carrying one NearByMerchantData as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.NearByMerchantData;

public final class NearByMerchantResponse
        extends BaseObjectResponse<NearByMerchantData, ErrorVO> {
}
