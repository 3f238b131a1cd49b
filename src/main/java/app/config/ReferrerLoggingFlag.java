package app.config;

import api.ApiClient;

/** Flag controlling logging of the install referrer CMP from the APK. */
public final class ReferrerLoggingFlag implements ReferrerLoggingSupplier {
    /**
     * Defaults to false, so logging stays off unless an override turns it on.
     */
    public static final BooleanFlag referrerLoggingFlag =
        new FlagFactory(ApiClient.getContext())
        .define("measurement.referrer.enable_logging_install_referrer_cmp_from_apk", false);

    @Override
    public final boolean isEnabled() {
        return (Boolean) referrerLoggingFlag.getValue();
    }
}
