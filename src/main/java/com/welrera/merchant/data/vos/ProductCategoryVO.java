/*
 * Describes one category with a numeric id and four strings for name, code, description and image
 * file path, each bound to a JSON key through Gson.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ProductCategoryVO {

    @SerializedName("id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    @SerializedName("code")
    private final String code;

    @SerializedName("description")
    private final String description;

    @SerializedName("imageFilePath")
    private final String imageFilePath;

    public ProductCategoryVO() {
        // Mask 31 is five set bits, one for each argument, so the id becomes 0 and each string
        // becomes "".
        this(null, null, null, null, null, 31, null);
    }

    public ProductCategoryVO(Integer id, String name, String code, String description, String imageFilePath) {
        // Nothing is checked, so any null passed here stays in its field.
        this.id = id;
        this.name = name;
        this.code = code;
        this.description = description;
        this.imageFilePath = imageFilePath;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public /* synthetic */ ProductCategoryVO(Integer id, String name, String code, String description, String imageFilePath, int mask, DefaultConstructorMarker marker) {
        // Only the id falls back to a number: bit 1 gives Integer 0, while bits 2 through 16 give
        // "".
        this((mask & 1) != 0 ? Integer.valueOf(0) : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : code, (mask & 8) != 0 ? "" : description, (mask & 16) != 0 ? "" : imageFilePath);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImageFilePath() {
        return this.imageFilePath;
    }

    public final String getName() {
        return this.name;
    }
}
