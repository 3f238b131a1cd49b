/*
 * Boolean flag backed by one static Flag, created from the default source under a fixed name with
 * default false.
 */
package app.config;

import flags.ApiClient;

public final class InternalLimitsFlag implements BooleanFlag {
  public static final Flag FLAG =
      (new FlagFactory(ApiClient.defaultSource()))
          .booleanFlag("measurement.validation.internal_limits_internal_event_params", false);

  @Override
  public final boolean isEnabled() {
    return (Boolean) FLAG.get();
  }
}
