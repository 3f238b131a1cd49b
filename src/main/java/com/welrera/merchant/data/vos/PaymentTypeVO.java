/*
 * Describes one payment type: id, code, name, image path, and the id and name of its payment
 * provider. Its fields are boxed Integers and Strings with no null checks. The no-argument
 * constructor supplies 0 and "" defaults instead of nulls.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentTypeVO {
    @SerializedName("code")
    private final String code;
    @SerializedName("id")
    private final Integer id;
    @SerializedName("imageFilePath")
    private final String imageFilePath;
    @SerializedName("name")
    private final String name;
    @SerializedName("paymentProviderId")
    private final Integer paymentProviderId;
    @SerializedName("paymentProviderName")
    private final String paymentProviderName;

    public PaymentTypeVO() {
        // Mask 63, binary 111111, defaults all six arguments: id and paymentProviderId become
        // Integer 0, and the four strings become "". No getter returns null for an object made
        // this way.
        this(null, null, null, null, null, null, 63, null);
    }

    public PaymentTypeVO(
            Integer id,
            String code,
            String name,
            String imageFilePath,
            Integer paymentProviderId,
            String paymentProviderName
    ) {
        // No checks run here, so a direct call may store null in any field.
        this.id = id;
        this.code = code;
        this.name = name;
        this.imageFilePath = imageFilePath;
        this.paymentProviderId = paymentProviderId;
        this.paymentProviderName = paymentProviderName;
    }

    public final String getCode() {
        return this.code;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImageFilePath() {
        return this.imageFilePath;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPaymentProviderId() {
        return this.paymentProviderId;
    }

    public final String getPaymentProviderName() {
        return this.paymentProviderName;
    }

    // Bits set in mask select the default value for the matching argument.
    public PaymentTypeVO(
            Integer id,
            String code,
            String name,
            String imageFilePath,
            Integer paymentProviderId,
            String paymentProviderName,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // The bits follow argument order: 1 id, 2 code, 4 name, 8 imageFilePath, 16
        // paymentProviderId, 32 paymentProviderName. For example, mask 17 sets both Integer fields
        // to 0 and keeps the given strings.
        this((mask & 1) != 0 ? Integer.valueOf(0) : id, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : imageFilePath, (mask & 16) != 0 ? Integer.valueOf(0) : paymentProviderId, (mask & 32) != 0 ? "" : paymentProviderName);
    }
}
