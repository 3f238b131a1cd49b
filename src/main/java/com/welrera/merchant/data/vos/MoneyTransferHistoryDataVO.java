/*
 * Describes one money transfer history entry: numeric id, amount and type, plus display strings
 * for the amount, type, date, sender phone and color. Each field is bound to a JSON key by its
 * annotation. Instances are immutable, and MoneyTransferHistoryVO carries a list of them.
 */
package com.welrera.merchant.data.vos;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyTransferHistoryDataVO {
    @SerializedName("amount")
    private final long amount;
    @SerializedName("amountDesc")
    private final String amountDesc;
    @SerializedName("color")
    private final String color;
    @SerializedName("id")
    private final long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("senderPhone")
    private final String senderPhone;
    @SerializedName("transactionDate")
    private final String transactionDate;
    @SerializedName("type")
    private final int type;
    @SerializedName("typeDesc")
    private final String typeDesc;

    public MoneyTransferHistoryDataVO(
            long id,
            String name,
            long amount,
            String amountDesc,
            String senderPhone,
            String transactionDate,
            int type,
            String typeDesc,
            String color
    ) {
        // All six String parameters are checked before any field is assigned, so a null in any of
        // them throws a NullPointerException naming that parameter. The primitive id, amount and
        // type are not checked.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amountDesc, "amountDesc");
        Intrinsics.checkNotNullParameter(senderPhone, "senderPhone");
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(typeDesc, "typeDesc");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.amountDesc = amountDesc;
        this.senderPhone = senderPhone;
        this.transactionDate = transactionDate;
        this.type = type;
        this.typeDesc = typeDesc;
        this.color = color;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final String getAmountDesc() {
        return this.amountDesc;
    }

    public final String getColor() {
        return this.color;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSenderPhone() {
        return this.senderPhone;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final int getType() {
        return this.type;
    }

    public final String getTypeDesc() {
        return this.typeDesc;
    }
}
