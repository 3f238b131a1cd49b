package com.welrera.merchant.data.vos;

import com.welrera.merchant.R;

import v5.b_2;

/**
 * localImagePath holds an Integer resource id, which the mask constructor defaults to an
 * R.drawable value.
 */
public final class MerchantVO {
    @b_2("id")
    private final long id;
    @b_2("name")
    private final String name;
    @b_2("imagePath")
    private final String imagePath;
    @b_2("localImagePath")
    private final Integer localImagePath;
    @b_2("status")
    private final int status;
    @b_2("merchantType")
    private final int merchantType;

    public MerchantVO(long id, String name, String imagePath, Integer localImagePath, int status, int merchantType) {
        this.id = id;
        this.name = name;
        this.imagePath = imagePath;
        this.localImagePath = localImagePath;
        this.status = status;
        this.merchantType = merchantType;
    }

    /**
     * Bit 2 gives name "", bit 4 gives imagePath "", and bit 8 gives localImagePath
     * R.drawable.mpt_operator. The numeric fields always pass through. marker is never read.
     */
    public MerchantVO(long id, String name, String imagePath, Integer localImagePath, int status, int merchantType, int mask, y9.b_2 marker) {
        this(id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : imagePath, (mask & 8) != 0 ? Integer.valueOf(R.drawable.mpt_operator) : localImagePath, status, merchantType);
    }

    public final long getId() {
        return this.id;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final Integer getLocalImagePath() {
        return this.localImagePath;
    }

    public final int getMerchantType() {
        return this.merchantType;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStatus() {
        return this.status;
    }
}
