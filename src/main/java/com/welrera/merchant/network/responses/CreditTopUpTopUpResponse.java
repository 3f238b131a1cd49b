/*
 * Response wrapper carrying one CreditTopUpTopupVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.CreditTopUpTopupVO;
import com.welrera.merchant.data.vos.ErrorVO;

public final class CreditTopUpTopUpResponse
        extends BaseObjectResponse<CreditTopUpTopupVO, ErrorVO> {
}
