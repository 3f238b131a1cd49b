/*
 * Response wrapper carrying one NotificationDetailVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.NotificationDetailVO;

public final class NotificationDetailResponse
        extends BaseObjectResponse<NotificationDetailVO, ErrorVO> {
}
