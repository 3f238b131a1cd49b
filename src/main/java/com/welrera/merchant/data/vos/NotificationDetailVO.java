/*
 * Carries the full detail of one notification: id, image path, title, message, description and
 * creation time, plus int codes for notiType and sendToType. It repeats the fields of the list
 * item NotificatonVO and adds imagePath, notiType and sendToType. The two classes share no code,
 * so each is built on its own.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailVO {
    @SerializedName("createdTime")
    private final String createdTime;
    @SerializedName("description")
    private final String description;
    @SerializedName("id")
    private final int id;
    @SerializedName("imagePath")
    private final String imagePath;
    @SerializedName("message")
    private final String message;
    /**
     * The notiType and sendToType values are raw int codes; this class holds no mapping to their
     * meanings.
     */
    @SerializedName("notiType")
    private final int notiType;
    @SerializedName("sendToType")
    private final int sendToType;
    @SerializedName("title")
    private final String title;

    public NotificationDetailVO(
            int id,
            String imagePath,
            String title,
            String message,
            String description,
            String createdTime,
            int notiType,
            int sendToType
    ) {
        // All five strings must be non-null and are checked before any field is set; the int
        // fields id, notiType and sendToType are not checked.
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(createdTime, "createdTime");
        this.id = id;
        this.imagePath = imagePath;
        this.title = title;
        this.message = message;
        this.description = description;
        this.createdTime = createdTime;
        this.notiType = notiType;
        this.sendToType = sendToType;
    }

    /**
     * The creation time stays a string; no date parsing happens here, so its format is whatever
     * the source sent.
     */
    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getNotiType() {
        return this.notiType;
    }

    public final int getSendToType() {
        return this.sendToType;
    }

    public final String getTitle() {
        return this.title;
    }
}
