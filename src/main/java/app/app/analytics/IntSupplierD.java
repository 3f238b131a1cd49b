/*
 * Stateless supplier that returns the current value held by ConfigHolderD.
 */
package app.analytics;

import app.config.AppConstants;
import measurement.ConfigD;
import measurement.ConfigHolderD;

public final class IntSupplierD implements ConfigSupplier {
    public static final IntSupplierD INSTANCE = new IntSupplierD();

    @Override
    public Object get() {
        AppConstants constants = ConstantsHolder.constants;
        // If the holder holds something other than a ConfigD, this cast throws ClassCastException.
        return ((ConfigD) ConfigHolderD.instance.get()).getValue();
    }
}
