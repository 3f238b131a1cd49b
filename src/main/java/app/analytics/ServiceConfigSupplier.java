/*
 * Supplies the service setting from the shared ServiceSettings holder, reading it again on every
 * get() call. It keeps no state, so the single INSTANCE can be shared.
 */
package app.analytics;

import app.config.AppConstants;
import app.config.ServiceSettings;
import app.config.ServiceSettingsHolder;

public final class ServiceConfigSupplier implements ConfigSupplier {

    public static final ServiceConfigSupplier INSTANCE = new ServiceConfigSupplier();

    @Override
    public final Object get() {
        // loads ConfigDefaults before reading the setting
        AppConstants constants = ConfigDefaults.constants;
        return ((ServiceSettings) ServiceSettingsHolder.serviceSettings.get()).serviceValue();
    }
}
