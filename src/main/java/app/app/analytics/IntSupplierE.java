/*
 * Stateless supplier that returns the value held by ConfigHolderE, narrowed to int.
 */
package app.analytics;

import app.config.AppConstants;
import measurement.ConfigE;
import measurement.ConfigHolderE;

public final class IntSupplierE implements ConfigSupplier {
    public static final IntSupplierE INSTANCE = new IntSupplierE();

    @Override
    public Object get() {
        AppConstants constants = ConstantsHolder.constants;
        // The (int) cast makes the result an int, so get returns a boxed Integer.
        return (int) ((ConfigE) ConfigHolderE.instance.get()).getValue();
    }
}
