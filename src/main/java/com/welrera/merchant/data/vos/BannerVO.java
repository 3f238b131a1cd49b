package com.welrera.merchant.data.vos;

import v5.b_2;

public final class BannerVO {
    @b_2("id")
    private final Integer id;
    @b_2("image")
    private final String imageUrl;

    public BannerVO(Integer id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public BannerVO(Integer id, String imageUrl, int mask, y9.b_2 marker) {
        // Only bit 2 is read, and it turns imageUrl into "". id is never defaulted and may be
        // null.
        this(id, (mask & 2) != 0 ? "" : imageUrl);
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
