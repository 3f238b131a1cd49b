/*
 * Wraps the townships JSON array as a list of TownshipVO entries.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TownshipListVO {
    @SerializedName("townships")
    private final List<TownshipVO> townships;

    /**
     * A null list throws in Intrinsics.checkNotNullParameter; an empty list is accepted.
     */
    public TownshipListVO(List<TownshipVO> townships) {
        Intrinsics.checkNotNullParameter(townships, "townships");
        this.townships = townships;
    }

    public final List<TownshipVO> getTownships() {
        return this.townships;
    }
}
