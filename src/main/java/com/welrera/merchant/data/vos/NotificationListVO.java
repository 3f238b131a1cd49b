package com.welrera.merchant.data.vos;

import java.util.List;

import v5.JsonKey;

import y9.Intrinsics;

/**
 * Wrapper for the list under the JSON key notificationList.
 */
public final class NotificationListVO {
    @JsonKey("notificationList")
    private final List<NotificatonVO> notificationList;

    public NotificationListVO(List<NotificatonVO> notificationList) {
        // The list must be non-null; it may be empty.
        Intrinsics.checkNotNullParameter(notificationList, "notificationList");
        this.notificationList = notificationList;
    }

    public final List<NotificatonVO> getNotificationList() {
        return this.notificationList;
    }
}
