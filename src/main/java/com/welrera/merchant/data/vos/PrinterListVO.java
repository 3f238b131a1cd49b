/*
 * Wraps the printers found under the JSON key "printerList".
 */
package com.welrera.merchant.data.vos;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterListVO {
    @SerializedName("printerList")
    private final List<PrinterVO> printerList;

    public PrinterListVO(List<PrinterVO> printerList) {
        // A null list throws a NullPointerException; otherwise the list is stored by reference.
        Intrinsics.checkNotNullParameter(printerList, "printerList");
        this.printerList = printerList;
    }

    public final List<PrinterVO> getPrinterList() {
        return this.printerList;
    }
}
