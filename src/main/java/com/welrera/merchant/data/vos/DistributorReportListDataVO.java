/*
 * Holds commission figures read from JSON through Gson's SerializedName keys: four int amounts, a
 * String beside each amount, and a list of DistributorCommisionItem rows. Every field is final and
 * set once by the single constructor, which rejects a null String or a null list before assigning
 * anything. The getters hand the stored values back unchanged, so the object cannot be changed
 * through its own methods after construction.
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DistributorReportListDataVO {
    /**
     * The four int amounts are stored side by side with no relation enforced: nothing here checks
     * that totalCommissionAmount equals the sum of the sale, money transfer and wallet amounts, so
     * a consumer that needs that must check it itself.
     */
    @SerializedName("totalCommissionAmount")
    private final int totalCommissionAmount;
    @SerializedName("saleCommissionAmount")
    private final int saleCommissionAmount;
    @SerializedName("moneyTransferCommissionAmount")
    private final int moneyTransferCommissionAmount;
    @SerializedName("walletCommissionAmount")
    private final int walletCommissionAmount;
    /**
     * Each Desc String is kept apart from its matching int amount; the class never formats one
     * from the other or parses one into the other, so the two can disagree if the source sends
     * them that way.
     */
    @SerializedName("totalCommissionAmountDesc")
    private final String totalCommissionAmountDesc;
    @SerializedName("saleCommissionAmountDesc")
    private final String saleCommissionAmountDesc;
    @SerializedName("moneyTransferCommissionAmountDesc")
    private final String moneyTransferCommissionAmountDesc;
    @SerializedName("walletCommissionAmountDesc")
    private final String walletCommissionAmountDesc;
    @SerializedName("distributorCommissionList")
    private final List<DistributorCommisionItem> distributorCommissionList;

    /**
     * Intrinsics.f is given each String and the list, with the parameter's name, before any field is
     * assigned. The int amounts are not passed to it.
     */
    public DistributorReportListDataVO(int totalCommissionAmount, int saleCommissionAmount, int moneyTransferCommissionAmount, int walletCommissionAmount, String totalCommissionAmountDesc, String saleCommissionAmountDesc, String moneyTransferCommissionAmountDesc, String walletCommissionAmountDesc, List<DistributorCommisionItem> distributorCommissionList) {
        // The checks run in parameter order and the first null throws, so if both
        // saleCommissionAmountDesc and distributorCommissionList are null, the exception names
        // saleCommissionAmountDesc.
        Intrinsics.checkNotNullParameter(totalCommissionAmountDesc, "totalCommissionAmountDesc");
        Intrinsics.checkNotNullParameter(saleCommissionAmountDesc, "saleCommissionAmountDesc");
        Intrinsics.checkNotNullParameter(moneyTransferCommissionAmountDesc, "moneyTransferCommissionAmountDesc");
        Intrinsics.checkNotNullParameter(walletCommissionAmountDesc, "walletCommissionAmountDesc");
        Intrinsics.checkNotNullParameter(distributorCommissionList, "distributorCommissionList");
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
     * Returns the list instance the constructor received, so any change made to that list
     * elsewhere shows through this getter.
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
