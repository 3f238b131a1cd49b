/*
 * Holds one state entry with a numeric id, a name and a description, set once in the constructor
 * and read through the getters.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class StateVO {
    /**
     * A primitive long, so it is never null and reads as 0 if no value is supplied.
     */
    @SerializedName("id")
    private final long id;

    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    public StateVO(long id, String name, String description) {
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
