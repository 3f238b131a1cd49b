package com.welrera.merchant.network.requests;

import v5.b_2;

import y9.c_2;

/**
 * Body for a report query. All seven fields are final, so a different date range or report type
 * needs a new instance.
 */
public final class ReportRequest {
    @b_2("agentId")
    private final long agentId;
    @b_2("yearAndMonth")
    private final String yearAndMonth;
    @b_2("startDate")
    private final String startDate;
    @b_2("endDate")
    private final String endDate;
    @b_2("merchantId")
    private final long merchantId;
    @b_2("productId")
    private final long productId;
    @b_2("transactionReportType")
    private final long transactionReportType;

    /**
     * Only the three date Strings go through c_2.f. The ids and transactionReportType are stored
     * as given. Nothing checks that startDate precedes endDate or that yearAndMonth agrees with
     * them.
     */
    public ReportRequest(long agentId, String yearAndMonth, String startDate, String endDate, long merchantId, long productId, long transactionReportType) {
        c_2.f(yearAndMonth, "yearAndMonth");
        c_2.f(startDate, "startDate");
        c_2.f(endDate, "endDate");
        this.agentId = agentId;
        this.yearAndMonth = yearAndMonth;
        this.startDate = startDate;
        this.endDate = endDate;
        this.merchantId = merchantId;
        this.productId = productId;
        this.transactionReportType = transactionReportType;
    }

    public final long getAgentId() {
        return this.agentId;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final long getMerchantId() {
        return this.merchantId;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final long getTransactionReportType() {
        return this.transactionReportType;
    }

    public final String getYearAndMonth() {
        return this.yearAndMonth;
    }
}
