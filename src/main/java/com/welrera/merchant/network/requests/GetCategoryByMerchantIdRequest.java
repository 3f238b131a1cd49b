package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Request class for retrieving category details by merchant ID.
 */
public final class GetCategoryByMerchantIdRequest {

    @SerializedName("merchantId")
    private Integer merchantId;

    /**
     * Constructor for GetCategoryByMerchantIdRequest.
     *
     * @param merchantId The merchant ID.
     */
    public GetCategoryByMerchantIdRequest(Integer merchantId) {
        // No null check is made here, so this constructor keeps a null merchantId.
        this.merchantId = merchantId;
    }

    /**
     * Getter method for merchantId property.
     *
     * @return The merchant ID.
     */
    public final Integer getMerchantId() {
        return merchantId;
    }

    /**
     * Setter method for merchantId property.
     *
     * @param merchantId The merchant ID to be set.
     */
    public final void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Constructor that applies default values for GetCategoryByMerchantIdRequest.
     *
     * @param merchantId The merchant ID. Replaced by 0 when bit 1 of the mask is set.
     * @param mask Bits marking which arguments take their default value.
     * @param marker Default constructor marker.
     */
    public GetCategoryByMerchantIdRequest(Integer merchantId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : merchantId);
    }

    /**
     * Default constructor for GetCategoryByMerchantIdRequest.
     */
    public GetCategoryByMerchantIdRequest() {
        // Mask 1 selects the default, so the merchant ID starts as 0, not null.
        this((Integer) null, 1, (DefaultConstructorMarker) null);
    }
}
