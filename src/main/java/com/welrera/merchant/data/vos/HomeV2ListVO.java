/*
 * Wraps a list of BannerVO read from the JSON key bannerList.
 */
package com.welrera.merchant.data.vos;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HomeV2ListVO {
    @SerializedName("bannerList")
    private final List<BannerVO> bannerList = new ArrayList<>();

    public final List<BannerVO> getBannerList() {
        return this.bannerList;
    }
}
