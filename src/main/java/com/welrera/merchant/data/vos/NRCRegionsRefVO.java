/*
 * Holds one region reference: a numeric id and code with description and remark strings. It has no
 * SerializedName annotations, and its no-argument constructor yields zeros and empty strings.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NRCRegionsRefVO {
    private final long code;
    private final String description;
    private final long id;
    private final String remark;

    public NRCRegionsRefVO() {
        // Mask 15, binary 1111, defaults all four arguments, so id and code become 0 and
        // description and remark become "". The nulls passed here are discarded.
        this(0L, 0L, null, null, 15, null);
    }

    public NRCRegionsRefVO(
            long id,
            long code,
            String description,
            String remark
    ) {
        this.id = id;
        this.code = code;
        this.description = description;
        this.remark = remark;
    }

    public final long getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final String getRemark() {
        return this.remark;
    }

    // Bits set in mask select the default value for the matching argument.
    public NRCRegionsRefVO(
            long id,
            long code,
            String description,
            String remark,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bits 1, 2, 4 and 8 map to id, code, description and remark in argument order. For
        // example, mask 4 with a null description yields "" for it and keeps id, code and remark
        // as given.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : code, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : remark);
    }
}
