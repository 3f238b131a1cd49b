/*
 * Stateless supplier that returns the current value held by ConfigHolderC.
 */
package app.analytics;

import app.config.AppConstants;
import measurement.ConfigC;
import measurement.ConfigHolderC;

public final class IntSupplierC implements ConfigSupplier {
    public static final IntSupplierC INSTANCE = new IntSupplierC();

    @Override
    public Object get() {
        AppConstants constants = ConstantsHolder.constants;
        // If the holder holds something other than a ConfigC, this cast throws ClassCastException.
        return ((ConfigC) ConfigHolderC.instance.get()).getValue();
    }
}
