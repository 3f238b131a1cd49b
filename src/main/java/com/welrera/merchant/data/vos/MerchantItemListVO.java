/*
 * Pairs a list of MerchantItem with a list of MerchantTypeVO under the JSON keys merchantList and
 * transactionTypeList.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MerchantItemListVO {
    @SerializedName("merchantList")
    private final List<MerchantItem> merchantList;
    @SerializedName("transactionTypeList")
    private final List<MerchantTypeVO> transactionTypeList;

    /**
     * Neither list is checked or copied, so either may be null and is stored and returned exactly
     * as passed.
     */
    public MerchantItemListVO(List<MerchantItem> merchantList, List<MerchantTypeVO> transactionTypeList) {
        this.merchantList = merchantList;
        this.transactionTypeList = transactionTypeList;
    }

    public final List<MerchantItem> getMerchantList() {
        return this.merchantList;
    }

    public final List<MerchantTypeVO> getTransactionTypeList() {
        return this.transactionTypeList;
    }
}
