/*
 * Pairs an int logo value with a non-null name for one dashboard entry. Both fields can be changed
 * after construction, and the name setter rejects null just as the main constructor does.
 */
package com.welrera.merchant.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardItem {

    private int dashboardItemLogo;
    private String dashboardItemName;

    public DashboardItem(int dashboardItemLogo, String dashboardItemName) {
        Intrinsics.checkNotNullParameter(dashboardItemName, "dashboardItemName");
        this.dashboardItemLogo = dashboardItemLogo;
        this.dashboardItemName = dashboardItemName;
    }

    // Uses the default for each argument whose bit is set in mask.
    public DashboardItem(int dashboardItemLogo, String dashboardItemName, int mask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes mask 3, so both bits are set, the logo
        // becomes 0 and the name becomes ""; the null name is replaced before the null check runs.
        this((mask & 1) != 0 ? 0 : dashboardItemLogo, (mask & 2) != 0 ? "" : dashboardItemName);
    }

    public DashboardItem() {
        this(0, null, 3, null);
    }

    public final int getDashboardItemLogo() {
        return this.dashboardItemLogo;
    }

    public final String getDashboardItemName() {
        return this.dashboardItemName;
    }

    public final void setDashboardItemLogo(int dashboardItemLogo) {
        this.dashboardItemLogo = dashboardItemLogo;
    }

    public final void setDashboardItemName(String dashboardItemName) {
        Intrinsics.checkNotNullParameter(dashboardItemName, "<set-?>");
        this.dashboardItemName = dashboardItemName;
    }
}
