/*
 * Response wrapper carrying one NotificationListVO as its data, with ErrorVO entries as errors.
 */
package com.welrera.merchant.network.responses;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.NotificationListVO;

public final class NotificationResponse
        extends BaseObjectResponse<NotificationListVO, ErrorVO> {
}
