package app.config;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides lookups to retrieve extension definitions by containing message and field number.
 */
public final class ExtensionRegistry {
  // Lazily initialized.
  public static volatile ExtensionRegistry emptyRegistryCache;
  public static volatile ExtensionRegistry globalRegistryCache;

  /** A singleton instance of an empty {@link ExtensionRegistry}. */
  public static final ExtensionRegistry EMPTY;

  static {
    try {
      Class.forName("com.google.protobuf.Extension");
    } catch (ClassNotFoundException e) {
      // The result of the probe is not used.
    }
    EMPTY = new ExtensionRegistry(0);
  }

  public final Map<ExtensionKey, GeneratedMessage.GeneratedExtension<?, ?>> extensionsByKey;

  /**
   * Construct a new, empty instance.
   */
  public ExtensionRegistry() {
    this.extensionsByKey = new HashMap<>();
  }

  /**
   * Returns the empty registry of the full runtime if available, otherwise {@link #EMPTY}.
   */
  public static ExtensionRegistry getEmptyRegistry() {
    ExtensionRegistry result = emptyRegistryCache;
    if (result == null) {
      synchronized (ExtensionRegistry.class) {
        result = emptyRegistryCache;
        if (result == null) {
          Class<?> extensionRegistryClass = ExtensionRegistryLoader.GENERATED_REGISTRY_CLASS;
          lookup:
          {
            if (extensionRegistryClass != null) {
              try {
                result = (ExtensionRegistry) extensionRegistryClass
                    .getDeclaredMethod("getEmptyRegistry").invoke(null);
                break lookup;
              } catch (Exception e) {
                // Any failure indicates that we should fall back.
              }
            }
            result = EMPTY;
          }
          emptyRegistryCache = result;
        }
      }
    }
    return result;
  }

  /**
   * Find an extension by containing type and field number.
   *
   * @return the extension if found, otherwise {@code null}.
   */
  public final GeneratedMessage.GeneratedExtension getExtension(
      final int number,
      MessageLite containing) {
    return extensionsByKey.get(new ExtensionKey(number, containing));
  }

  /**
   * Returns the cached global registry, loading it on first use.
   */
  public static ExtensionRegistry getGlobalRegistry() {
    ExtensionRegistry result = globalRegistryCache;
    if (result == null) {
      synchronized (ExtensionRegistry.class) {
        result = globalRegistryCache;
        if (result == null) {
          globalRegistryCache = result = ExtensionRegistryLoader.getGlobalRegistry();
        }
      }
    }

    return result;
  }

  /** Joins the registries that the loader found into one, as its lookup by name expects. */
  public static ExtensionRegistry combine(Collection<ExtensionRegistry> registries) {
    ExtensionRegistry combined = new ExtensionRegistry();
    for (ExtensionRegistry registry : registries) {
      combined.extensionsByKey.putAll(registry.extensionsByKey);
    }
    return combined;
  }

  /** Creates an instance backed by an immutable empty map. */
  public ExtensionRegistry(int unused) {
    this.extensionsByKey = Collections.emptyMap();
  }

  /** Represents a unique extension within the {@link ExtensionRegistry} */
  public static final class ExtensionKey {
    public final Object target;
    public final int number;

    public ExtensionKey(final int number, final Object target) {
      this.target = target;
      this.number = number;
    }

    @Override
    public final boolean equals(final Object obj) {
      if (!(obj instanceof ExtensionKey)) {
        return false;
      }
      ExtensionKey other = (ExtensionKey) obj;
      return target == other.target && number == other.number;
    }

    @Override
    public final int hashCode() {
      return System.identityHashCode(target) * ((1 << 16) - 1) + number;
    }
  }
}
