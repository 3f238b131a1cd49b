package com.welrera.merchant.products.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Request data class for a page of items
 * @property pageNo  :page number we want to display
 * @property supplierId :id of the shop owner
 */
public final class ItemListRequest {

    @SerializedName("pageNo")
    private final int pageNo;

    @SerializedName("supplierId")
    private  int supplierId;

    public ItemListRequest(int pageNo, int supplierId) {
        this.pageNo = pageNo;
        this.supplierId = supplierId;
    }

    /**
     * Bit 1 of mask replaces pageNo with 1, bit 2 replaces supplierId with 0. Example: mask 3
     * gives page 1, supplier 0.
     */
    public ItemListRequest(int pageNo, int supplierId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : pageNo, (mask & 2) != 0 ? 0 : supplierId);
    }

    /** Defaults to page 1 and supplier 0 */
    public ItemListRequest() {
        // The 0 arguments are placeholders; mask 3 overrides both with the defaults.
        this(0, 0, 3, null);
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final int getSupplierId() {
        return this.supplierId;
    }

    /**
     * supplierId stays mutable so it can be set after construction; pageNo cannot change.
     */
    public final void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

}
