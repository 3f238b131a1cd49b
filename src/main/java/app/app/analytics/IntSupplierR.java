/*
 * Stateless supplier that returns the first value of the shared AppConfig as an int.
 */
package app.analytics;

import app.config.AppConfig;
import app.config.AppConfigHolder;
import app.config.AppConstants;

public final class IntSupplierR implements ConfigSupplier {
    public static final IntSupplierR INSTANCE = new IntSupplierR();

    @Override
    public Object get() {
        AppConstants constants = ConstantsHolder.constants;
        // The value is narrowed to int before boxing, so callers receive an Integer.
        return (int) ((AppConfig) AppConfigHolder.instance.get()).getFirstValue();
    }
}
