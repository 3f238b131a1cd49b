/*
 * Reports the boolean flag measurement.upload.disable_is_uploader, defined with default true, by
 * unboxing the cached value that BooleanFlag.getValue returns.
 */
package app.config;

import api.ApiClient;

/** Flag controlling whether is_uploader is disabled. */
public final class UploadIsUploaderFlag implements UploadIsUploaderSupplier {
    public static final BooleanFlag uploadIsUploaderFlag =
        new FlagFactory(ApiClient.getContext())
        .define("measurement.upload.disable_is_uploader", true);

    @Override
    public final boolean isEnabled() {
        return (Boolean) uploadIsUploaderFlag.getValue();
    }
}
