/*
 * Singleton supplier whose get delegates to a memoized wrapper around the single
 * PermissionFeatureCheck built in the constructor, typed as FeatureCheck.
 */
package app.config;

public final class PermissionFlagSupplier implements Supplier {

    public static PermissionFlagSupplier INSTANCE = new PermissionFlagSupplier();
    public final Supplier<FeatureCheck> supplier;

    public PermissionFlagSupplier() {
        this.supplier = Suppliers.memoize(new InstanceSupplier<>(new PermissionFeatureCheck()));
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
