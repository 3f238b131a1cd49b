/*
 * Shares one static instance whose get returns whatever a memoized supplier yields; that supplier
 * wraps an InstanceSupplier over a new ServiceFactory.
 */
package app.config;

/** Memoized {@link Supplier} of the shared {@link Service}. */
public final class FlagSupplier implements Supplier {
    public static FlagSupplier INSTANCE = new FlagSupplier();

    public final Supplier<Service> delegate;

    public FlagSupplier() {
        this.delegate = Suppliers.memoize(new InstanceSupplier<>(new ServiceFactory()));
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
