/*
 * Interface with one method answering whether a capability is supported.
 */
package app.config;

public interface Capability {
  boolean isSupported();
}
