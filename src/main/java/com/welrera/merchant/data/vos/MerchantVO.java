/*
 * Holds a long id, a name, an imagePath, an optional Integer localImagePath, and an int status and
 * an int merchantType, all of them final.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.welrera.merchant.R;

import com.google.gson.annotations.SerializedName;

public final class MerchantVO {
    @SerializedName("id")
    private final long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("imagePath")
    private final String imagePath;
    /**
     * Boxed Integer that the masked constructor can fill with the R.drawable.mpt_operator resource
     * id; when passed directly it may be null.
     */
    @SerializedName("localImagePath")
    private final Integer localImagePath;
    @SerializedName("status")
    private final int status;
    @SerializedName("merchantType")
    private final int merchantType;

    public MerchantVO(long id, String name, String imagePath, Integer localImagePath, int status, int merchantType) {
        this.id = id;
        this.name = name;
        this.imagePath = imagePath;
        this.localImagePath = localImagePath;
        this.status = status;
        this.merchantType = merchantType;
    }

    public MerchantVO(long id, String name, String imagePath, Integer localImagePath, int status, int merchantType, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4 and 8 default name and imagePath to "" and localImagePath to
        // R.drawable.mpt_operator; id, status and merchantType always pass through. For example,
        // mask 8 keeps the given name and imagePath but sets that drawable id. marker is unused.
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
