/*
 * Holds one entry mapped from the JSON keys fieldCode, fieldName and showFlag, with mutable boxed
 * fields that the setters may overwrite, null included.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DynaminFieldVO {
    @SerializedName("fieldCode")
    private Integer fieldCode;
    @SerializedName("fieldName")
    private String fieldName;
    @SerializedName("showFlag")
    private Integer showFlag;

    public DynaminFieldVO(Integer fieldCode, String fieldName, Integer showFlag) {
        this.fieldCode = fieldCode;
        this.fieldName = fieldName;
        this.showFlag = showFlag;
    }

    /**
     * Each set bit of mask replaces one argument with a default: bit 1 turns fieldCode into 0, bit
     * 2 turns fieldName into "", and bit 4 turns showFlag into 0. For example, mask 5 keeps
     * fieldName as passed and zeroes the two Integers. marker is never read.
     */
    public DynaminFieldVO(Integer fieldCode, String fieldName, Integer showFlag, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : fieldCode, (mask & 2) != 0 ? "" : fieldName, (mask & 4) != 0 ? Integer.valueOf(0) : showFlag);
    }

    /**
     * Mask 7 sets all three bits, so the object starts as 0, "" and 0 rather than as nulls.
     */
    public DynaminFieldVO() {
        this(null, null, null, 7, null);
    }

    public final Integer getFieldCode() {
        return this.fieldCode;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final Integer getShowFlag() {
        return this.showFlag;
    }

    public final void setFieldCode(Integer fieldCode) {
        this.fieldCode = fieldCode;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public final void setShowFlag(Integer showFlag) {
        this.showFlag = showFlag;
    }
}
