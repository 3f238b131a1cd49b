/*
 * Immutable pair of a numeric code and a description, read by Gson from "code" and "desc".
 * toString returns the description, so an adapter that shows items through toString displays the
 * text.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class MerchantTypeVO {
    @SerializedName("code")
    private final long code;
    @SerializedName("desc")
    private final String desc;

    public MerchantTypeVO(long code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public final long getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }

    @Override
    public String toString() {
        return this.desc;
    }
}
