/*
 * Holds an item's integer id and name under the JSON keys id and name.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ProductItem {

    @SerializedName("id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    public ProductItem() {
        // Mask 3 sets both bits, so id starts at 0 and name at "" instead of null.
        this(null, null, 3, null);
    }

    public ProductItem(Integer id, String name) {
        // Nulls passed to this constructor are stored unchanged.
        this.id = id;
        this.name = name;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public /* synthetic */ ProductItem(Integer id, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : id, (mask & 2) != 0 ? "" : name);
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
