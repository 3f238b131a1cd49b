package com.welrera.merchant.data.vos;

import java.util.List;

import v5.b_2;

import y9.c_2;

/**
 * Both arguments are passed to c_2.f. The list is stored by reference, not copied.
 */
public final class MerchantDataVO {
    @b_2("merchantList")
    private final List<MerchantListVO> merchantList;
    @b_2("settingResponse")
    private final SettingResponseVO settingResponse;

    public MerchantDataVO(List<MerchantListVO> merchantList, SettingResponseVO settingResponse) {
        c_2.f(merchantList, "merchantList");
        c_2.f(settingResponse, "settingResponse");
        this.merchantList = merchantList;
        this.settingResponse = settingResponse;
    }

    public final List<MerchantListVO> getMerchantList() {
        return this.merchantList;
    }

    public final SettingResponseVO getSettingResponse() {
        return this.settingResponse;
    }
}
