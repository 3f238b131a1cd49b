/*
 * Pairs a list of MerchantListVO groups with a SettingResponseVO; both are final, and the
 * constructor requires both to be non-null.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both arguments are passed to Intrinsics.f. The list is stored by reference, not copied.
 */
public final class MerchantDataVO {
    @SerializedName("merchantList")
    private final List<MerchantListVO> merchantList;
    @SerializedName("settingResponse")
    private final SettingResponseVO settingResponse;

    public MerchantDataVO(List<MerchantListVO> merchantList, SettingResponseVO settingResponse) {
        // The list is checked before the settings, so when both are null the exception names
        // merchantList.
        Intrinsics.checkNotNullParameter(merchantList, "merchantList");
        Intrinsics.checkNotNullParameter(settingResponse, "settingResponse");
        this.merchantList = merchantList;
        this.settingResponse = settingResponse;
    }

    /**
     * Hands back the stored list itself; an empty list passes the null check and is returned as it
     * is.
     */
    public final List<MerchantListVO> getMerchantList() {
        return this.merchantList;
    }

    public final SettingResponseVO getSettingResponse() {
        return this.settingResponse;
    }
}
