/*
 * Describes a product by id, name, merchant name, description, image path, an isDirectTopup
 * integer and a guide document URL, each bound to a JSON key for Gson. The main constructor sets
 * all seven fields once, and the getters read them afterwards.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ProductVO {
    @SerializedName("id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    @SerializedName("merchantName")
    private final String merchantName;

    @SerializedName("description")
    private final String description;

    @SerializedName("imagePath")
    private final String imagePath;

    /**
     * Stored as an Integer, not a boolean, so it can hold any number or null.
     */
    @SerializedName("isDirectTopup")
    private final Integer isDirectTopup;

    @SerializedName("productUserGuideDocumentURL")
    private final String productUserGuideDocumentURL;

    public ProductVO() {
        // Mask 127 has all seven low bits set, so both Integer fields become 0 and the five
        // strings become "".
        this(null, null, null, null, null, null, null, 127, null);
    }

    public ProductVO(Integer id, String name, String merchantName, String description, String imagePath, Integer isDirectTopup, String productUserGuideDocumentURL) {
        this.id = id;
        this.name = name;
        this.merchantName = merchantName;
        this.description = description;
        this.imagePath = imagePath;
        this.isDirectTopup = isDirectTopup;
        this.productUserGuideDocumentURL = productUserGuideDocumentURL;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public /* synthetic */ ProductVO(Integer id, String name, String merchantName, String description, String imagePath, Integer isDirectTopup, String productUserGuideDocumentURL, int mask, DefaultConstructorMarker marker) {
        // Bit 32 covers isDirectTopup, the sixth argument, and bit 64 covers the URL. For example,
        // mask 96 keeps the first five arguments and defaults the last two.
        this((mask & 1) != 0 ? Integer.valueOf(0) : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : merchantName, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? "" : imagePath, (mask & 32) != 0 ? Integer.valueOf(0) : isDirectTopup, (mask & 64) != 0 ? "" : productUserGuideDocumentURL);
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProductUserGuideDocumentURL() {
        return this.productUserGuideDocumentURL;
    }

    /**
     * Named like a boolean test but returns the raw Integer, which may be 0, another value or
     * null.
     */
    public final Integer isDirectTopup() {
        return this.isDirectTopup;
    }
}
