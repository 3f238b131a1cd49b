/*
 * Stateless supplier that returns the current value held by ConfigHolderA.
 */
package app.analytics;

import app.config.AppConstants;
import measurement.ConfigA;
import measurement.ConfigHolderA;

public final class IntSupplierA implements ConfigSupplier {
    public static final IntSupplierA INSTANCE = new IntSupplierA();

    @Override
    public Object get() {
        AppConstants constants = ConstantsHolder.constants;
        // If the holder holds something other than a ConfigA, this cast throws ClassCastException.
        return ((ConfigA) ConfigHolderA.instance.get()).getValue();
    }
}
