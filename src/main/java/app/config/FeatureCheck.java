/*
 * Interface with one method answering whether a feature is supported; PermissionFlagSupplier
 * supplies an instance.
 */
package app.config;

public interface FeatureCheck {
    boolean isSupported();
}
