/*
 * Holds one top-up item read from JSON by Gson, with each field bound to the key in its
 * @SerializedName. The no-arg constructor goes through the mask constructor with every bit set, so
 * an instance built that way starts with id 0 and empty strings. Gson then overwrites only the
 * keys present in the payload.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TopUpItemVO {
    @SerializedName("id")
    private final Integer id;
    @SerializedName("name")
    private final String name;
    @SerializedName("description")
    private final String description;
    @SerializedName("commissionAmount")
    private final String commissionAmount;

    public TopUpItemVO(Integer id, String name, String description, String commissionAmount) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.commissionAmount = commissionAmount;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public TopUpItemVO(Integer id, String name, String description, String commissionAmount, int mask, DefaultConstructorMarker marker) {
        // Bit values map in parameter order: 1 is id, 2 is name, 4 is description and 8 is
        // commissionAmount. For example, mask 5 (1 + 4) sets id to 0 and description to "" and
        // keeps the name and commissionAmount that were passed in.
        this((mask & 1) != 0 ? Integer.valueOf(0) : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : description,
                (mask & 8) != 0 ? "" : commissionAmount);
    }

    public TopUpItemVO() {
        // 15 is binary 1111, so all four nulls passed here are replaced by defaults.
        this((Integer) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    public final String getCommissionAmount() {
        return this.commissionAmount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
