/*
 * Singleton supplier whose get delegates to a memoized wrapper around the single SignalFlagImpl
 * built in the constructor.
 */
package app.config;

public final class SignalFlagSupplier implements Supplier {

  public static SignalFlagSupplier INSTANCE = new SignalFlagSupplier();
  public final Supplier<SignalFlag> supplier;

  public SignalFlagSupplier() {
    this.supplier =
        Suppliers.memoize(new InstanceSupplier<>(new SignalFlagImpl()));

  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
