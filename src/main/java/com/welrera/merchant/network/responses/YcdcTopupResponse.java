package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.YcdcTopupVO;

/**
 * YCDC top up response from the server
 * this class is an extend class for BaseObjectResponse class
 */

public final class YcdcTopupResponse extends BaseObjectResponse<YcdcTopupVO, ErrorVO> {
}
