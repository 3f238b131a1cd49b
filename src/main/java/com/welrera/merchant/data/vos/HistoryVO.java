package com.welrera.merchant.data.vos;

import v5.b_2;

import y9.c_2;

/**
 * id is a primitive int. The three String fields are each passed to c_2.f in the constructor.
 */
public final class HistoryVO {
    @b_2("ID")
    private final int id;
    @b_2("name")
    private final String name;
    @b_2("date")
    private final String date;
    @b_2("type")
    private final String type;

    /**
     * c_2.f is called on name, date and type, in that order, before any field is set.
     */
    public HistoryVO(int id, String name, String date, String type) {
        c_2.f(name, "name");
        c_2.f(date, "date");
        c_2.f(type, "type");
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
