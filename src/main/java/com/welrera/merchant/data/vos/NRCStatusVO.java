/*
 * Pairs a numeric status code with its description; the no-argument constructor yields code 0 and
 * an empty description.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NRCStatusVO {
    private final long code;
    private final String desc;

    public NRCStatusVO() {
        // Mask 3 sets bits 1 and 2, so code becomes 0 and desc becomes "" in place of the null.
        this(0L, null, 3, null);
    }

    public NRCStatusVO(
            long code,
            String desc
    ) {
        this.code = code;
        // The two-argument constructor stores a null desc as is.
        this.desc = desc;
    }

    public final long getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }

    // Bits set in mask select the default value for the matching argument.
    public NRCStatusVO(
            long code,
            String desc,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this((mask & 1) != 0 ? 0L : code, (mask & 2) != 0 ? "" : desc);
    }
}
