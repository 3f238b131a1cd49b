/*
 * Singleton supplier whose get delegates to a memoized wrapper around the single ErrorToggle built
 * in the constructor.
 */
package app.config;

public final class ErrorFlagSupplier implements Supplier {

  public static ErrorFlagSupplier INSTANCE = new ErrorFlagSupplier();
  public final Supplier<Toggle> supplier;

  public ErrorFlagSupplier() {
    this.supplier =
        Suppliers.memoize(new InstanceSupplier<>(new ErrorToggle()));

  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
