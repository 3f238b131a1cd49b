/*
 * Pairs a nullable Integer printer code with its description, both bound to JSON keys and fixed
 * after construction.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrinterVO {
    @SerializedName("code")
    private final Integer code;
    @SerializedName("desc")
    private final String desc;

    public PrinterVO(
            Integer code,
            String desc
    ) {
        this.code = code;
        this.desc = desc;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }

    // Bits set in mask select the default value for the matching argument.
    public PrinterVO(
            Integer code,
            String desc,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Only bit 2 is tested, so desc can be defaulted to "" while code is always passed through
        // unchanged, null included.
        this(code, (mask & 2) != 0 ? "" : desc);
    }
}
