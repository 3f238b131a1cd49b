/*
 * Holds a non-null product name and an int logo value, taking the name first in every constructor;
 * the main constructor and the name setter reject null.
 */
package com.welrera.merchant.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItem {

    private int productLogo;
    private String productName;

    public ProductItem(String productName, int productLogo) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        this.productName = productName;
        this.productLogo = productLogo;
    }

    // Uses the default for each argument whose bit is set in mask.
    public ProductItem(String productName, int productLogo, int mask, DefaultConstructorMarker marker) {
        // Here bit 1 maps to the name and bit 2 to the logo, following parameter order; mask 3
        // from the no-argument constructor yields "" and 0.
        this((mask & 1) != 0 ? "" : productName, (mask & 2) != 0 ? 0 : productLogo);
    }

    public ProductItem() {
        this(null, 0, 3, null);
    }

    public final int getProductLogo() {
        return productLogo;
    }

    public final String getProductName() {
        return productName;
    }

    public final void setProductLogo(int productLogo) {
        this.productLogo = productLogo;
    }

    public final void setProductName(String productName) {
        Intrinsics.checkNotNullParameter(productName, "<set-?>");
        this.productName = productName;
    }
}
