/*
 * Holds the result of a YCDC payment as two strings, a PDF download link and a status. The no-arg
 * constructor passes mask 3, so both fields start as "". The fields have no @SerializedName, so
 * any Gson mapping uses these field names as the JSON keys.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YcdcPaymentVO {
    private final String pdfDownloadURL;
    private final String status;

    public YcdcPaymentVO(String pdfDownloadURL, String status) {
        this.pdfDownloadURL = pdfDownloadURL;
        this.status = status;
    }

    public YcdcPaymentVO() {
        // 3 sets both bits, so both nulls become "".
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public YcdcPaymentVO(String pdfDownloadURL, String status, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is pdfDownloadURL and bit 2 is status. For example, mask 2 keeps the URL and sets
        // status to "".
        this((mask & 1) != 0 ? "" : pdfDownloadURL, (mask & 2) != 0 ? "" : status);
    }

    public final String getPdfDownloadURL() {
        return this.pdfDownloadURL;
    }

    /**
     * Returns the status text; nothing here maps it to a code.
     */
    public final String getStatus() {
        return this.status;
    }
}
