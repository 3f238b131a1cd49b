/*
 * Supplies the current flag setting from the shared AppConfig holder, reading it afresh on every
 * get() call rather than once at creation.
 */
package app.analytics;

import app.config.AppConfig;
import app.config.AppConfigHolder;
import app.config.AppConstants;

public final class ConfigBooleanSupplier implements ConfigSupplier {

    public static final ConfigBooleanSupplier INSTANCE = new ConfigBooleanSupplier();

    @Override
    public final Object get() {
        // loads ConfigDefaults before reading the setting
        AppConstants constants = ConfigDefaults.constants;
        return ((AppConfig) AppConfigHolder.appConfig.get()).flagSetting();
    }
}
