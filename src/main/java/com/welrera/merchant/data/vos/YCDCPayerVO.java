/*
 * Holds one bill as six strings: period, bill number, amount text, amount value, name and type.
 * The no-arg constructor passes mask 63 to the mask constructor, so every field starts as "". The
 * fields have no @SerializedName, so any Gson mapping uses these field names as the JSON keys.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YCDCPayerVO {
    private final String period;
    private final String billNo;
    private final String billAmountText;
    private final String billAmount;
    private final String billName;
    private final String billType;

    /**
     * Performs no null checks; any argument may be null.
     */
    public YCDCPayerVO(String period, String billNo, String billAmountText, String billAmount, String billName, String billType) {
        this.period = period;
        this.billNo = billNo;
        this.billAmountText = billAmountText;
        this.billAmount = billAmount;
        this.billName = billName;
        this.billType = billType;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public YCDCPayerVO(String period, String billNo, String billAmountText, String billAmount, String billName, String billType, int mask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 period, 2 billNo, 4 billAmountText, 8 billAmount, 16
        // billName, 32 billType. For example, mask 9 (1 + 8) blanks period and billAmount and
        // keeps the others.
        this((mask & 1) != 0 ? "" : period, (mask & 2) != 0 ? "" : billNo, (mask & 4) != 0 ? "" : billAmountText,
                (mask & 8) != 0 ? "" : billAmount, (mask & 0x10) != 0 ? "" : billName, (mask & 0x20) != 0 ? "" : billType);
    }

    public YCDCPayerVO() {
        // 63 is binary 111111, which covers all six arguments.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    /**
     * The amount is held as a String; nothing here parses it into a number.
     */
    public final String getBillAmount() {
        return this.billAmount;
    }

    public final String getBillAmountText() {
        return this.billAmountText;
    }

    public final String getBillName() {
        return this.billName;
    }

    public final String getBillNo() {
        return this.billNo;
    }

    public final String getBillType() {
        return this.billType;
    }

    public final String getPeriod() {
        return this.period;
    }
}
