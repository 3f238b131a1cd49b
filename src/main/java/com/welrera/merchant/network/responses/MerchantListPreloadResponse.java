/*
 * Response wrapper carrying one MerchantItemListVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MerchantItemListVO;

public final class MerchantListPreloadResponse
        extends BaseObjectResponse<MerchantItemListVO, ErrorVO> {
}
