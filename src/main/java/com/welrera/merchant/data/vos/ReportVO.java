/*
 * Describes one line of a sales report, with operator, item, time, three amounts and a text form
 * of each amount. Every field is final and set once in the constructor, and each getter returns
 * its field unchanged.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

public final class ReportVO {
    @SerializedName("operatorName")
    private final String operatorName;

    @SerializedName("itemName")
    private final String itemName;

    /**
     * Kept as a raw string; this class does not parse or check its format.
     */
    @SerializedName("transactionTime")
    private final String transactionTime;

    /**
     * The amounts are doubles, unlike the int totals in ReportDataVO, and nothing here checks that
     * settlement relates to total minus commission.
     */
    @SerializedName("totalAmount")
    private final double totalAmount;

    @SerializedName("commissionAmount")
    private final double commissionAmount;

    @SerializedName("settlementAmount")
    private final double settlementAmount;

    /**
     * Each Desc string is a separate value from the server and is not formatted from the matching
     * double.
     */
    @SerializedName("totalAmountDesc")
    private final String totalAmountDesc;

    @SerializedName("commissionAmountDesc")
    private final String commissionAmountDesc;

    @SerializedName("settlementAmountDesc")
    private final String settlementAmountDesc;

    /**
     * Assigns each argument directly, with no validation. Three doubles and five strings sit next
     * to each other, so a mistake in argument order still compiles.
     */
    public ReportVO(String operatorName, String itemName, String transactionTime, double totalAmount,
                    double commissionAmount, double settlementAmount, String totalAmountDesc,
                    String commissionAmountDesc, String settlementAmountDesc) {
        this.operatorName = operatorName;
        this.itemName = itemName;
        this.transactionTime = transactionTime;
        this.totalAmount = totalAmount;
        this.commissionAmount = commissionAmount;
        this.settlementAmount = settlementAmount;
        this.totalAmountDesc = totalAmountDesc;
        this.commissionAmountDesc = commissionAmountDesc;
        this.settlementAmountDesc = settlementAmountDesc;
    }

    public final double getCommissionAmount() {
        return this.commissionAmount;
    }

    public final String getCommissionAmountDesc() {
        return this.commissionAmountDesc;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getOperatorName() {
        return this.operatorName;
    }

    public final double getSettlementAmount() {
        return this.settlementAmount;
    }

    public final String getSettlementAmountDesc() {
        return this.settlementAmountDesc;
    }

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final String getTotalAmountDesc() {
        return this.totalAmountDesc;
    }

    public final String getTransactionTime() {
        return this.transactionTime;
    }
}
