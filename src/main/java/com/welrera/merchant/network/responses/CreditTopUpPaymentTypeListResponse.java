/*
 * Response type built on transferObjResponse, parameterized with PaymentTypeListDataVO and
 * ErrorVO.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.PaymentTypeListDataVO;

public final class CreditTopUpPaymentTypeListResponse
        extends transferObjResponse<PaymentTypeListDataVO, ErrorVO> {
}
