/*
 * Carries a sales report summary: three int totals, the text form of each total, and the list of
 * per-line ReportVO entries. The constructor sets every field once, and each getter returns the
 * stored value. Nothing here computes the totals from the list, so the two come straight from the
 * response and can disagree.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ReportDataVO {
    /**
     * The totals are ints while each ReportVO line holds doubles, so adding up the lines may not
     * match these values exactly.
     */
    @SerializedName("totalAmount")
    private final int totalAmount;

    @SerializedName("totalCommissionAmount")
    private final int totalCommissionAmount;

    @SerializedName("totalSettlementAmount")
    private final int totalSettlementAmount;

    /**
     * The Desc strings are stored apart from the numbers and are not derived from them here.
     */
    @SerializedName("totalAmountDesc")
    private final String totalAmountDesc;

    @SerializedName("totalCommissionAmountDesc")
    private final String totalCommissionAmountDesc;

    @SerializedName("totalSettlementAmountDesc")
    private final String totalSettlementAmountDesc;

    /**
     * The list is stored and returned as the same reference it was given, so it may be null and
     * the object shares it with whoever built it.
     */
    @SerializedName("agentSaleReportList")
    private final List<ReportVO> agentSaleReportList;

    public ReportDataVO(int totalAmount, int totalCommissionAmount, int totalSettlementAmount,
                        String totalAmountDesc, String totalCommissionAmountDesc,
                        String totalSettlementAmountDesc, List<ReportVO> agentSaleReportList) {
        this.totalAmount = totalAmount;
        this.totalCommissionAmount = totalCommissionAmount;
        this.totalSettlementAmount = totalSettlementAmount;
        this.totalAmountDesc = totalAmountDesc;
        this.totalCommissionAmountDesc = totalCommissionAmountDesc;
        this.totalSettlementAmountDesc = totalSettlementAmountDesc;
        this.agentSaleReportList = agentSaleReportList;
    }

    public final List<ReportVO> getAgentSaleReportList() {
        return this.agentSaleReportList;
    }

    public final int getTotalAmount() {
        return this.totalAmount;
    }

    public final String getTotalAmountDesc() {
        return this.totalAmountDesc;
    }

    public final int getTotalCommissionAmount() {
        return this.totalCommissionAmount;
    }

    public final String getTotalCommissionAmountDesc() {
        return this.totalCommissionAmountDesc;
    }

    public final int getTotalSettlementAmount() {
        return this.totalSettlementAmount;
    }

    public final String getTotalSettlementAmountDesc() {
        return this.totalSettlementAmountDesc;
    }
}
