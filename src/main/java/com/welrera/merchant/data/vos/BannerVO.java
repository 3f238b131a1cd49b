/*
 * Holds a banner's id and image URL as Gson maps it from "id" and "image". The masked constructor
 * can default imageUrl to "" but always passes id as given.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class BannerVO {
    @SerializedName("id")
    private final Integer id;
    @SerializedName("image")
    private final String imageUrl;

    public BannerVO(Integer id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public BannerVO(Integer id, String imageUrl, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? "" : imageUrl);
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
