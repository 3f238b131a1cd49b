package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * id is a primitive int. The three String fields are each passed to Intrinsics.f in the constructor.
 */
public final class HistoryVO {
    @SerializedName("ID")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("date")
    private final String date;
    @SerializedName("type")
    private final String type;

    /**
     * Intrinsics.f is called on name, date and type, in that order, before any field is set.
     */
    public HistoryVO(int id, String name, String date, String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.date = date;
        this.type = type;
    }

    public final String getDate() {
        return this.date;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }
}
