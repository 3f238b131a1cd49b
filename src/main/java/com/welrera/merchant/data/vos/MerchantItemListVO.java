package com.welrera.merchant.data.vos;

import java.util.List;

import v5.b_2;

/**
 * Neither list is passed to anything in the constructor. Both are stored as given and may be null.
 */
public final class MerchantItemListVO {
    @b_2("merchantList")
    private final List<MerchantItem> merchantList;
    @b_2("transactionTypeList")
    private final List<MerchantTypeVO> transactionTypeList;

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
