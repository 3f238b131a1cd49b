/*
 * Wraps one immutable id string sent under the JSON key id. The constructor rejects a null id with
 * an exception.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailRequest {
    @SerializedName("id")
    private final String id;

    public NotificationDetailRequest(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
