/*
 * Response type built on transferObjResponse, parameterized with MerchantDataVO and ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MerchantDataVO;

public final class MerchantListByAgentResponse
        extends transferObjResponse<MerchantDataVO, ErrorVO> {
}
