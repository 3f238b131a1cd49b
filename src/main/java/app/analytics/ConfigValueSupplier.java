/*
 * Supplies the flag value from the shared FlagSettings holder, reading it again on every get()
 * call. It keeps no state, so the single INSTANCE can be shared.
 */
package app.analytics;

import app.config.AppConstants;
import app.config.FlagSettings;
import app.config.FlagSettingsHolder;

public final class ConfigValueSupplier implements ConfigSupplier {

    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        // loads ConfigDefaults before reading the setting
        AppConstants constants = ConfigDefaults.constants;
        return ((FlagSettings) FlagSettingsHolder.flagSettings.get()).flagValue();
    }
}
