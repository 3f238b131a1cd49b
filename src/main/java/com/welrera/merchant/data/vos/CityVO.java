/*
 * One city entry from JSON, with a numeric id, a name and a description, set once and then only
 * read.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class CityVO {
    @SerializedName(value="id")
    private final long id;
    @SerializedName(value="name")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String name;
    @SerializedName(value="description")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String description;
    
    public CityVO(long id, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.NotNull()
    java.lang.String description) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
    }
    
    public final long getId() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() {
        return name;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDescription() {
        return description;
    }
}
