package com.welrera.merchant.data.vos;

import java.util.List;

import v5.JsonKey;

import y9.Intrinsics;

/**
 * Wrapper for the list under the JSON key paymentTypeList.
 */
public final class PaymentTypeListDataVO {
    @JsonKey("paymentTypeList")
    private final List<PaymentTypeVO> paymentTypeList;

    public PaymentTypeListDataVO(List<PaymentTypeVO> paymentTypeList) {
        // A null list throws; an empty list is allowed.
        Intrinsics.checkNotNullParameter(paymentTypeList, "paymentTypeList");
        this.paymentTypeList = paymentTypeList;
    }

    public final List<PaymentTypeVO> getPaymentTypeList() {
        return this.paymentTypeList;
    }
}
