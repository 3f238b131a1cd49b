/*
 * Holds the activeBillList JSON array as YCDCPayerVO items.
 */
package com.welrera.merchant.data.vos;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class YCDCPayerListVO {
    /**
     * Starts as an empty ArrayList, so the getter returns an empty list rather than null when the
     * key is absent.
     */
    @SerializedName("activeBillList")
    private final List<YCDCPayerVO> activeBillList = new ArrayList();

    public final List<YCDCPayerVO> getActiveBillList() {
        return this.activeBillList;
    }
}
