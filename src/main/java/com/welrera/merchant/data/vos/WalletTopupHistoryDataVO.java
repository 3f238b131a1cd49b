/*
 * Holds one wallet top-up history row: an id, a name, an amount as a number plus its display text,
 * the customer phone, a status code with its description and colour text, and the top-up date as a
 * string. All fields are final and bound to the JSON keys of the same names.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTopupHistoryDataVO {
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("amount")
    private final int amount;
    @SerializedName("amountDesc")
    private final String amountDesc;
    @SerializedName("customerPhone")
    private final String customerPhone;
    @SerializedName("status")
    private final int status;
    @SerializedName("statusDesc")
    private final String statusDesc;
    @SerializedName("color")
    private final String color;
    @SerializedName("topupDate")
    private final String topupDate;

    /**
     * The six strings are checked before any field is set, and id, amount and status are
     * primitives. These checks run only on direct calls. With no no-arg constructor here, Gson
     * allocates instances without calling this one, so a missing key can leave a string null.
     */
    public WalletTopupHistoryDataVO(int id, String name, int amount, String amountDesc, String customerPhone, int status, String statusDesc, String color, String topupDate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amountDesc, "amountDesc");
        Intrinsics.checkNotNullParameter(customerPhone, "customerPhone");
        Intrinsics.checkNotNullParameter(statusDesc, "statusDesc");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(topupDate, "topupDate");
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.amountDesc = amountDesc;
        this.customerPhone = customerPhone;
        this.status = status;
        this.statusDesc = statusDesc;
        this.color = color;
        this.topupDate = topupDate;
    }

    /**
     * The numeric amount; getAmountDesc returns separate text that nothing here derives from this
     * value.
     */
    public final int getAmount() {
        return this.amount;
    }

    public final String getAmountDesc() {
        return this.amountDesc;
    }

    /**
     * Returns the colour text exactly as received; nothing here parses it.
     */
    public final String getColor() {
        return this.color;
    }

    public final String getCustomerPhone() {
        return this.customerPhone;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    /**
     * Returns the date as received text, not as a parsed date.
     */
    public final String getTopupDate() {
        return this.topupDate;
    }
}
