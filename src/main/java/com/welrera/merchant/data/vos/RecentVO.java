/*
 * Holds an id and name pair read from the id and name JSON keys. Both fields have setters and are
 * reference types, so either can be changed or set to null after construction.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecentVO {
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public RecentVO(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Bit 0 of mask replaces id with -1 and bit 1 replaces name with the empty string; with mask
     * 0, both arguments pass through unchanged.
     */
    public RecentVO(Integer id, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(-1) : id, (mask & 2) != 0 ? "" : name);
    }

    /**
     * Passes mask 3, which sets both bits, so a new object starts with id -1 and name "" rather
     * than nulls.
     */
    public RecentVO() {
        this(null, null, 3, null);
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
