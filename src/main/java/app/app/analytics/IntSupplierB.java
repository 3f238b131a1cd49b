/*
 * Stateless supplier that returns the current value held by ConfigHolderB.
 */
package app.analytics;

import app.config.AppConstants;
import measurement.ConfigB;
import measurement.ConfigHolderB;

public final class IntSupplierB implements ConfigSupplier {
    public static final IntSupplierB INSTANCE = new IntSupplierB();

    @Override
    public Object get() {
        AppConstants constants = ConstantsHolder.constants;
        // If the holder holds something other than a ConfigB, this cast throws ClassCastException.
        return ((ConfigB) ConfigHolderB.instance.get()).getValue();
    }
}
