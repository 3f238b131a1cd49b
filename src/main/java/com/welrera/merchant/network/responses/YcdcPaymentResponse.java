package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.YcdcPaymentVO;

/**
 * YCDC payment response from the server
 * this class is an extend class for BaseObjectResponse class
 */

public final class YcdcPaymentResponse extends BaseObjectResponse<YcdcPaymentVO, ErrorVO> {
}
