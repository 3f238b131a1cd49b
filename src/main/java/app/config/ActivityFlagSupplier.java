/*
 * Singleton supplier whose get delegates to a memoized wrapper around the single ActivityFlagImpl
 * built in the constructor.
 */
package app.config;

public final class ActivityFlagSupplier implements Supplier {

  public static ActivityFlagSupplier INSTANCE = new ActivityFlagSupplier();
  public final Supplier<ActivityFlag> supplier;

  public ActivityFlagSupplier() {
    this.supplier =
        Suppliers.memoize(new InstanceSupplier<>(new ActivityFlagImpl()));

  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
