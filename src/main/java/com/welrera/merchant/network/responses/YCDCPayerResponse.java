package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.YCDCPayerListVO;

/**
 * YCDC payer list response from the server
 * this class is an extend class for BaseObjectResponse class
 */

public final class YCDCPayerResponse extends BaseObjectResponse<YCDCPayerListVO, ErrorVO> {
}
