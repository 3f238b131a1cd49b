/*
 * Pairs an int ticket image value with a non-null label. The main constructor and the label setter
 * reject null, and the other two constructors supply defaults through the main one.
 */
package com.welrera.merchant.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TicketItem {

    private int imgTicket;
    private String ticketLbl;

    public TicketItem(int imgTicket, String ticketLbl) {
        Intrinsics.checkNotNullParameter(ticketLbl, "ticketLbl");
        this.imgTicket = imgTicket;
        this.ticketLbl = ticketLbl;
    }

    // Uses the default for each argument whose bit is set in mask.
    public TicketItem(int imgTicket, String ticketLbl, int mask, DefaultConstructorMarker marker) {
        // With mask 3, as the no-argument constructor passes, the image becomes 0 and the label
        // becomes "", so the null label it passes is never checked.
        this((mask & 1) != 0 ? 0 : imgTicket, (mask & 2) != 0 ? "" : ticketLbl);
    }

    public TicketItem() {
        this(0, null, 3, null);
    }

    public final int getImgTicket() {
        return imgTicket;
    }

    public final String getTicketLbl() {
        return ticketLbl;
    }

    public final void setImgTicket(int imgTicket) {
        this.imgTicket = imgTicket;
    }

    public final void setTicketLbl(String ticketLbl) {
        Intrinsics.checkNotNullParameter(ticketLbl, "<set-?>");
        this.ticketLbl = ticketLbl;
    }
}
