/*
 * Summarises one notification for a list: id, title, message, description and creation time, all
 * fixed at construction. It uses the same JSON keys as the matching fields of NotificationDetailVO
 * but lacks the image path and type codes, so a detail view needs the separate detail object.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificatonVO {
    @SerializedName("createdTime")
    private final String createdTime;
    @SerializedName("description")
    private final String description;
    @SerializedName("id")
    private final int id;
    @SerializedName("message")
    private final String message;
    @SerializedName("title")
    private final String title;

    public NotificatonVO(
            int id,
            String title,
            String message,
            String description,
            String createdTime
    ) {
        // Every string field must be non-null; only the int id goes unchecked.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(createdTime, "createdTime");
        this.id = id;
        this.title = title;
        this.message = message;
        this.description = description;
        this.createdTime = createdTime;
    }

    /**
     * The creation time is kept as raw text without parsing.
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

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }
}
