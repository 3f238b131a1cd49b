/*
 * Pairs an int logo value with a non-null operator name. The main constructor and the name setter
 * both reject a null name, and the other constructors feed defaults into the main one.
 */
package com.welrera.merchant.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Operator {

    private int operatorLogo;
    private String operatorName;

    public Operator(int operatorLogo, String operatorName) {
        Intrinsics.checkNotNullParameter(operatorName, "operatorName");
        this.operatorLogo = operatorLogo;
        this.operatorName = operatorName;
    }

    // Uses the default for each argument whose bit is set in mask.
    public Operator(int operatorLogo, String operatorName, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults the logo to 0 and bit 2 defaults the name to "". The no-argument
        // constructor sets both bits (mask 3), so its null name never reaches the check.
        this((mask & 1) != 0 ? 0 : operatorLogo, (mask & 2) != 0 ? "" : operatorName);
    }

    public Operator() {
        this(0, null, 3, null);
    }

    public final int getOperatorLogo() {
        return this.operatorLogo;
    }

    public final String getOperatorName() {
        return this.operatorName;
    }

    public final void setOperatorLogo(int operatorLogo) {
        this.operatorLogo = operatorLogo;
    }

    public final void setOperatorName(String operatorName) {
        Intrinsics.checkNotNullParameter(operatorName, "<set-?>");
        this.operatorName = operatorName;
    }
}
