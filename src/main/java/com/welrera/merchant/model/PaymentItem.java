package com.welrera.merchant.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds a single int logo; no value is rejected.
 */
public final class PaymentItem {

    private int peymentLogo;

    public PaymentItem(int peymentLogo) {
        this.peymentLogo = peymentLogo;
    }

    // Uses the default for the argument when its bit is set in mask.
    public PaymentItem(int peymentLogo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : peymentLogo);
    }

    public PaymentItem() {
        // Mask 1 sets the only bit, so the logo starts at 0.
        this(0, 1, null);
    }

    public final int getPeymentLogo() {
        return peymentLogo;
    }

    public final void setPeymentLogo(int peymentLogo) {
        this.peymentLogo = peymentLogo;
    }
}
