/*
 * Holds one township entry with a numeric id, a name and a description, each bound to the JSON key
 * of the same name.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TownshipVO {
    @SerializedName("id")
    private final long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("description")
    private final String description;

    /**
     * Name and description must be non-null or the check throws before any field is set. The id is
     * a primitive long, so it can never be null.
     */
    public TownshipVO(long id, String name, String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
