/*
 * Supplies the numeric AppConfig setting, reading it afresh on every get() call through the shared
 * INSTANCE.
 */
package app.analytics;

import app.config.AppConfig;
import app.config.AppConfigHolder;
import app.config.AppConstants;

public final class ConfigIntSupplier implements ConfigSupplier {

    public static final ConfigIntSupplier INSTANCE = new ConfigIntSupplier();

    @Override
    public final Object get() {
        // loads ConfigDefaults before reading the setting
        AppConstants constants = ConfigDefaults.constants;
        // The cast narrows the setting to int before it is boxed as the Object result.
        return (int) ((AppConfig) AppConfigHolder.appConfig.get()).numericSetting();
    }
}
