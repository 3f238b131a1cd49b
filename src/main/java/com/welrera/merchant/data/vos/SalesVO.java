/*
 * Wraps one page of sale history: the list of SalesDataVO records plus the current page and total
 * page numbers, all set once in the constructor.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SalesVO {
    @SerializedName("saleHistory")
    private final List<SalesDataVO> saleHistory;

    /**
     * Both page numbers are stored as received; nothing checks that currentPage is within
     * totalPages or that saleHistory is non-null.
     */
    @SerializedName("currentPage")
    private final int currentPage;

    @SerializedName("totalPages")
    private final int totalPages;

    public SalesVO(List<SalesDataVO> saleHistory, int currentPage, int totalPages) {
        this.saleHistory = saleHistory;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final List<SalesDataVO> getSaleHistory() {
        return this.saleHistory;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }
}
