/*
 * Builds a product-item sale request whose seven fields Gson writes as JSON, with invoiceId going
 * out under the key invoiceNo. Every field is mutable, so a caller can start from the no-argument
 * constructor, which gives every field a default, and then set values one at a time. pinCode and
 * accountCode are kept non-null by both the main constructor and their setters. The other five
 * fields accept null.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetAgentProductItemsSalesRequest {
    @SerializedName("destPhone")
    private String destPhone;
    @SerializedName("directTopup")
    private Integer directTopup;
    @SerializedName("productItemId")
    private Integer productItemId;
    @SerializedName("agentId")
    private Integer agentId;
    @SerializedName("pinCode")
    private String pinCode;
    @SerializedName("accountCode")
    private String accountCode;
    /**
     * The JSON key differs from the field name, so renaming the field leaves the wire format
     * unchanged, but editing this annotation changes it.
     */
    @SerializedName("invoiceNo")
    private String invoiceId;

    /**
     * Rejects a null pinCode or accountCode with an exception before any field is assigned.
     */
    public GetAgentProductItemsSalesRequest(String destPhone, Integer directTopup, Integer productItemId, Integer agentId, String pinCode, String accountCode, String invoiceId) {
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(accountCode, "accountCode");
        this.destPhone = destPhone;
        this.directTopup = directTopup;
        this.productItemId = productItemId;
        this.agentId = agentId;
        this.pinCode = pinCode;
        this.accountCode = accountCode;
        this.invoiceId = invoiceId;
    }

    /**
     * Mask bits follow the parameter order, from 1 for destPhone up to 64 for invoiceId. Strings
     * default to empty and Integers to 0. For example, mask 6 (bits 2 and 4) sets directTopup and
     * productItemId to 0 and keeps the other five arguments.
     */
    public GetAgentProductItemsSalesRequest(String destPhone, Integer directTopup, Integer productItemId, Integer agentId, String pinCode, String accountCode, String invoiceId, int mask, DefaultConstructorMarker marker) {
        // if not given value then default value is this
        this((mask & 1) != 0 ? "" : destPhone, (mask & 2) != 0 ? Integer.valueOf(0) : directTopup, (mask & 4) != 0 ? Integer.valueOf(0) : productItemId, (mask & 8) != 0 ? Integer.valueOf(0) : agentId, (mask & 16) != 0 ? "" : pinCode, (mask & 32) != 0 ? "" : accountCode, (mask & 64) != 0 ? "" : invoiceId);
    }

    public final String getDestPhone() {
        return this.destPhone;
    }

    public final void setDestPhone(String destPhone) {
        this.destPhone = destPhone;
    }

    public final Integer getDirectTopup() {
        return this.directTopup;
    }

    public final void setDirectTopup(Integer directTopup) {
        this.directTopup = directTopup;
    }

    public final Integer getProductItemId() {
        return this.productItemId;
    }

    public final void setProductItemId(Integer productItemId) {
        this.productItemId = productItemId;
    }

    public final Integer getAgentId() {
        return this.agentId;
    }

    public final void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final void setPinCode(String pinCode) {
        // The check throws before the assignment, so a null argument leaves the current pinCode in
        // place.
        Intrinsics.checkNotNullParameter(pinCode, "<set-?>");
        this.pinCode = pinCode;
    }

    public final String getAccountCode() {
        return this.accountCode;
    }

    public final void setAccountCode(String accountCode) {
        Intrinsics.checkNotNullParameter(accountCode, "<set-?>");
        this.accountCode = accountCode;
    }

    public final String getInvoiceId() {
        return this.invoiceId;
    }

    public final void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Mask 127 sets all seven bits, so every field takes its default and none starts as null: the
     * strings are empty and the Integers are 0.
     */
    public GetAgentProductItemsSalesRequest() {
        this((String)null, (Integer)null, (Integer)null, (Integer)null, (String)null, (String)null, (String)null, 127, (DefaultConstructorMarker)null);
    }
}
