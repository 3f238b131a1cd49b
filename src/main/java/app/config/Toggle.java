/*
 * Interface reporting one on/off state; ErrorFlagSupplier supplies an instance.
 */
package app.config;

public interface Toggle {
  boolean isEnabled();
}
