package app.config;

/** Supplies a flag for whether internal limits should be enforced on event parameters. */
public final class BooleanFlagSupplier implements Supplier {

  public static BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();
  public final Supplier<BooleanFlag> supplier;

  public BooleanFlagSupplier() {
    this.supplier =
        Suppliers.memoize(new InstanceSupplier<>(new InternalLimitsFlag()));

  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
