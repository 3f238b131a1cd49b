/*
 * Pairs an app version string with a device type code for a version-check call. Both fields have
 * setters, so one object can be updated in place rather than rebuilt.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CheckVersionUpdateRequest {
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("deviceType")
    private int deviceType;

    public CheckVersionUpdateRequest(String appVersion, int deviceType) {
        // appVersion must be non-null here and in its setter, while deviceType accepts any int.
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.appVersion = appVersion;
        this.deviceType = deviceType;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final int getDeviceType() {
        return this.deviceType;
    }

    public final void setAppVersion(String appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "<set-?>");
        this.appVersion = appVersion;
    }

    public final void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
