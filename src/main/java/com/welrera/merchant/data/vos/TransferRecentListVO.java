/*
 * Holds the recentAgentList JSON array as RecentVO items.
 */
package com.welrera.merchant.data.vos;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class TransferRecentListVO {
    /**
     * Starts as an empty ArrayList, so the getter returns an empty list rather than null when the
     * key is absent.
     */
    @SerializedName("recentAgentList")
    private final List<RecentVO> recentList = new ArrayList();

    public final List<RecentVO> getRecentList() {
        return this.recentList;
    }
}
