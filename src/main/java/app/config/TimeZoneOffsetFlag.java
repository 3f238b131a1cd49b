package app.config;

import api.ApiClient;

/** Flag controlling whether the time zone offset is used in sampling. */
public final class TimeZoneOffsetFlag implements TimeZoneOffsetSupplier {
    /**
     * Defaults to true, so the offset is used unless an override turns it off.
     */
    public static final BooleanFlag timeZoneOffsetFlag =
        new FlagFactory(ApiClient.getContext())
        .define("measurement.sampling.time_zone_offset_enabled", true);

    @Override
    public final boolean isEnabled() {
        return (Boolean) timeZoneOffsetFlag.getValue();
    }
}
