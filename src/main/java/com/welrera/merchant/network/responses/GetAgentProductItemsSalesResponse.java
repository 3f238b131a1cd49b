/*
 * Response wrapper carrying one AgentProductItemSalesVO as its data, with ErrorVO entries as
 * errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.AgentProductItemSalesVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class GetAgentProductItemsSalesResponse
        extends BaseObjectResponse<AgentProductItemSalesVO, ErrorVO> {
}
