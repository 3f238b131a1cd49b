package com.welrera.merchant.data.vos;

import java.util.List;

import v5.b_2;

/**
 * merchantType is a nullable Integer, unlike the primitive int in MerchantVO.
 */
public final class MerchantListVO {
    @b_2("title")
    private final String title;
    @b_2("merchantType")
    private final Integer merchantType;
    @b_2("merchants")
    private final List<MerchantVO> merchants;

    public MerchantListVO(String title, Integer merchantType, List<MerchantVO> merchants) {
        this.title = title;
        this.merchantType = merchantType;
        this.merchants = merchants;
    }

    /**
     * merchants uses the raw List type and is never defaulted. Bit 1 gives title "" and bit 2
     * gives merchantType 0. marker is never read.
     */
    public MerchantListVO(String title, Integer merchantType, List merchants, int mask, y9.b_2 marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? Integer.valueOf(0) : merchantType, merchants);
    }

    public final Integer getMerchantType() {
        return this.merchantType;
    }

    public final List<MerchantVO> getMerchants() {
        return this.merchants;
    }

    public final String getTitle() {
        return this.title;
    }
}
