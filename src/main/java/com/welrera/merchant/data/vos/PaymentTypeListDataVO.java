/*
 * Wraps the payment types found under the JSON key "paymentTypeList".
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeListDataVO {
    @SerializedName("paymentTypeList")
    private final List<PaymentTypeVO> paymentTypeList;

    public PaymentTypeListDataVO(List<PaymentTypeVO> paymentTypeList) {
        // A null list is refused with a NullPointerException; an empty list is allowed and stored
        // by reference.
        Intrinsics.checkNotNullParameter(paymentTypeList, "paymentTypeList");
        this.paymentTypeList = paymentTypeList;
    }

    public final List<PaymentTypeVO> getPaymentTypeList() {
        return this.paymentTypeList;
    }
}
