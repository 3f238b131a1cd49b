/*
 * Singleton supplier whose get delegates to a memoized wrapper around the single
 * ExperimentFlagImpl built in the constructor, typed as ExperimentFlag.
 */
package app.config;

public final class ExperimentFlagSupplier implements Supplier {

    public static ExperimentFlagSupplier INSTANCE = new ExperimentFlagSupplier();
    public final Supplier<ExperimentFlag> supplier;

    public ExperimentFlagSupplier() {
        this.supplier = Suppliers.memoize(new InstanceSupplier<>(new ExperimentFlagImpl()));
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
