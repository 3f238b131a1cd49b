/*
 * Carries the parameters of a transaction report query: agent, merchant and product ids, a report
 * type, and a month plus start and end date Strings. Each value is final, set once in the
 * constructor and read back through its getter, and each annotation fixes the JSON key for its
 * field.
 */
package com.welrera.merchant.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReportRequest {
    @SerializedName("agentId")
    private final long agentId;
    @SerializedName("yearAndMonth")
    private final String yearAndMonth;
    /**
     * The date Strings are stored without parsing, so their format is whatever the caller
     * supplies.
     */
    @SerializedName("startDate")
    private final String startDate;
    @SerializedName("endDate")
    private final String endDate;
    /**
     * merchantId and productId are independent longs, and zero is accepted like any other value.
     */
    @SerializedName("merchantId")
    private final long merchantId;
    @SerializedName("productId")
    private final long productId;
    @SerializedName("transactionReportType")
    private final long transactionReportType;

    /**
     * Only the three date Strings go through Intrinsics.f. The ids and transactionReportType are stored
     * as given. Nothing checks that startDate precedes endDate or that yearAndMonth agrees with
     * them.
     */
    public ReportRequest(long agentId, String yearAndMonth, String startDate, String endDate, long merchantId, long productId, long transactionReportType) {
        Intrinsics.checkNotNullParameter(yearAndMonth, "yearAndMonth");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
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
