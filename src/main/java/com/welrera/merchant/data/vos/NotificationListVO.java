/*
 * Wraps the notification summaries found under the JSON key "notificationList".
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationListVO {
    @SerializedName("notificationList")
    private final List<NotificatonVO> notificationList;

    public NotificationListVO(List<NotificatonVO> notificationList) {
        // A null list throws a NullPointerException; otherwise the given list is stored by
        // reference.
        Intrinsics.checkNotNullParameter(notificationList, "notificationList");
        this.notificationList = notificationList;
    }

    public final List<NotificatonVO> getNotificationList() {
        return this.notificationList;
    }
}
