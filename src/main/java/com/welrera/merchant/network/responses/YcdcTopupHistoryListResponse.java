package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.YcdcTopupHistoryListVO;

/**
 * YCDC top up history list response from the server
 * this class is an extend class for BaseObjectResponse class
 */

public final class YcdcTopupHistoryListResponse extends BaseObjectResponse<YcdcTopupHistoryListVO, ErrorVO> {
}
