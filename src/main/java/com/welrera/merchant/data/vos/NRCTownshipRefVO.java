/*
 * Describes one township reference: a numeric id and regionRefId, a code, a short code, a
 * description and a remark. The code and shortCode must be non-null, but description and remark
 * may be stored as null. The no-argument constructor routes through the mask constructor so that
 * the required strings become "" before they are checked.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NRCTownshipRefVO {
    private final String code;
    private final String description;
    private final long id;
    private final long regionRefId;
    private final String remark;
    private final String shortCode;

    public NRCTownshipRefVO() {
        // Mask 63, binary 111111, covers all six arguments, so code and shortCode become "" before
        // the null checks run. Without those bits, the nulls passed here would throw.
        this(0L, null, null, 0L, null, null, 63, null);
    }

    public NRCTownshipRefVO(
            long id,
            String code,
            String shortCode,
            long regionRefId,
            String description,
            String remark
    ) {
        // Only code and shortCode are guarded; a null description or remark is kept.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(shortCode, "shortCode");
        this.id = id;
        this.code = code;
        this.shortCode = shortCode;
        this.regionRefId = regionRefId;
        this.description = description;
        this.remark = remark;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    public final long getRegionRefId() {
        return this.regionRefId;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getShortCode() {
        return this.shortCode;
    }

    // Bits set in mask select the default value for the matching argument.
    public NRCTownshipRefVO(
            long id,
            String code,
            String shortCode,
            long regionRefId,
            String description,
            String remark,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // The bits follow argument order: 1 id, 2 code, 4 shortCode, 8 regionRefId, 16
        // description, 32 remark. For example, mask 6 with a null code and shortCode turns both
        // into "" and passes the checks.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : shortCode, (mask & 8) != 0 ? 0L : regionRefId, (mask & 16) != 0 ? "" : description, (mask & 32) != 0 ? "" : remark);
    }
}
