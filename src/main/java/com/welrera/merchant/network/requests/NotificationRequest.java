package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class is used to request notifications with a specific send-to type.
 *
 * @property sendToType The send-to type of the notifications to be fetched.
 */
public final class NotificationRequest {
    @SerializedName("sendToType")
    private final String sendToType;

    public NotificationRequest(String sendToType) {
        // The send-to type is a free string; only null is rejected.
        Intrinsics.checkNotNullParameter(sendToType, "sendToType");
        this.sendToType = sendToType;
    }

    public final String getSendToType() {
        return this.sendToType;
    }
}
