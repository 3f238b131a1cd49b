package com.welrera.merchant.data.vos;

import java.util.List;

import v5.b_2;

import y9.c_2;

/**
 * Nine values per report: four int amounts, a text for each amount, and the item list.
 */
public final class DistributorReportListDataVO {
    @b_2("totalCommissionAmount")
    private final int totalCommissionAmount;
    @b_2("saleCommissionAmount")
    private final int saleCommissionAmount;
    @b_2("moneyTransferCommissionAmount")
    private final int moneyTransferCommissionAmount;
    @b_2("walletCommissionAmount")
    private final int walletCommissionAmount;
    @b_2("totalCommissionAmountDesc")
    private final String totalCommissionAmountDesc;
    @b_2("saleCommissionAmountDesc")
    private final String saleCommissionAmountDesc;
    @b_2("moneyTransferCommissionAmountDesc")
    private final String moneyTransferCommissionAmountDesc;
    @b_2("walletCommissionAmountDesc")
    private final String walletCommissionAmountDesc;
    @b_2("distributorCommissionList")
    private final List<DistributorCommisionItem> distributorCommissionList;

    /**
     * c_2.f is given each String and the list, with the parameter's name, before any field is
     * assigned. The int amounts are not passed to it.
     */
    public DistributorReportListDataVO(int totalCommissionAmount, int saleCommissionAmount, int moneyTransferCommissionAmount, int walletCommissionAmount, String totalCommissionAmountDesc, String saleCommissionAmountDesc, String moneyTransferCommissionAmountDesc, String walletCommissionAmountDesc, List<DistributorCommisionItem> distributorCommissionList) {
        c_2.f(totalCommissionAmountDesc, "totalCommissionAmountDesc");
        c_2.f(saleCommissionAmountDesc, "saleCommissionAmountDesc");
        c_2.f(moneyTransferCommissionAmountDesc, "moneyTransferCommissionAmountDesc");
        c_2.f(walletCommissionAmountDesc, "walletCommissionAmountDesc");
        c_2.f(distributorCommissionList, "distributorCommissionList");
        // The list is stored as given. A change to it by the caller shows through
        // getDistributorCommissionList.
        this.totalCommissionAmount = totalCommissionAmount;
        this.saleCommissionAmount = saleCommissionAmount;
        this.moneyTransferCommissionAmount = moneyTransferCommissionAmount;
        this.walletCommissionAmount = walletCommissionAmount;
        this.totalCommissionAmountDesc = totalCommissionAmountDesc;
        this.saleCommissionAmountDesc = saleCommissionAmountDesc;
        this.moneyTransferCommissionAmountDesc = moneyTransferCommissionAmountDesc;
        this.walletCommissionAmountDesc = walletCommissionAmountDesc;
        this.distributorCommissionList = distributorCommissionList;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public final List<DistributorCommisionItem> getDistributorCommissionList() {
        return this.distributorCommissionList;
    }

    public final int getMoneyTransferCommissionAmount() {
        return this.moneyTransferCommissionAmount;
    }

    public final String getMoneyTransferCommissionAmountDesc() {
        return this.moneyTransferCommissionAmountDesc;
    }

    public final int getSaleCommissionAmount() {
        return this.saleCommissionAmount;
    }

    public final String getSaleCommissionAmountDesc() {
        return this.saleCommissionAmountDesc;
    }

    public final int getTotalCommissionAmount() {
        return this.totalCommissionAmount;
    }

    public final String getTotalCommissionAmountDesc() {
        return this.totalCommissionAmountDesc;
    }

    public final int getWalletCommissionAmount() {
        return this.walletCommissionAmount;
    }

    public final String getWalletCommissionAmountDesc() {
        return this.walletCommissionAmountDesc;
    }
}
