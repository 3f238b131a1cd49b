/*
 * Builds the global extension registry through a chain of fallbacks. It first tries the full
 * runtime's loadGeneratedRegistry by reflection, then a loader class found by name, then every
 * GeneratedRegistryLoader that ServiceLoader finds, merged through combine when there are several.
 * If none of these yields a registry, it asks the full runtime for its empty registry and
 * otherwise uses ExtensionRegistry.EMPTY. ExtensionRegistry.getGlobalRegistry caches the result,
 * and GENERATED_REGISTRY_CLASS is resolved once here and also read by
 * ExtensionRegistry.getEmptyRegistry.
 */
package app.config;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loads the global ExtensionRegistry, using reflection and service loading where available.
 */
public final class ExtensionRegistryLoader {
  /**
   * The full runtime's ExtensionRegistry class, or null if it is not on the classpath.
   */
  public static final Class<?> GENERATED_REGISTRY_CLASS;

  /**
   * Loads the generated registry, falling back to loader classes and finally to an empty
   * registry.
   */
  public static ExtensionRegistry getGlobalRegistry() {
    // First source: the full runtime's static loadGeneratedRegistry; any reflective or cast
    // failure leaves extensions null so the later sources are tried.
    Class<?> registryClass = GENERATED_REGISTRY_CLASS;
    ExtensionRegistry extensions;
    if (registryClass != null) {
      try {
        extensions =
            (ExtensionRegistry) registryClass.getDeclaredMethod("loadGeneratedRegistry").invoke(null);
      } catch (Exception e) {
        extensions = null;
      }
    } else {
      extensions = null;
    }

    if (extensions == null) {
      ExtensionRegistry emptyRegistry = ExtensionRegistry.emptyRegistryCache;
      Logger logger = GeneratedRegistryLoader.logger;
      ClassLoader classLoader = GeneratedRegistryLoader.class.getClassLoader();
      String loaderClassName;
      if (ExtensionRegistry.class.equals(ExtensionRegistry.class)) {
        loaderClassName = GeneratedRegistryLoader.LOADER_CLASS_NAME;
      } else {
        if (!ExtensionRegistry.class.getPackage().equals(GeneratedRegistryLoader.class.getPackage())) {
          throw new IllegalArgumentException(ExtensionRegistry.class.getName());
        }
        loaderClassName = String.format("%s.BlazeGenerated%sLoader",
            ExtensionRegistry.class.getPackage().getName(),
            ExtensionRegistry.class.getSimpleName());
      }
      try {
        // Loads and initializes the named loader class; only ClassNotFoundException from this step
        // leads to the service-loader search below.
        Class<?> loaderClass = Class.forName(loaderClassName, true, classLoader);
        GeneratedRegistryLoader loader;
        try {
          // A loader class that exists but cannot be constructed gets no fallback: each failure is
          // rethrown as IllegalStateException.
          loader = (GeneratedRegistryLoader) loaderClass.getConstructor().newInstance();
        } catch (NoSuchMethodException e) {
          throw new IllegalStateException(e);
        } catch (InstantiationException e) {
          throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
          throw new IllegalStateException(e);
        }
        // A null registry from the loader leaves extensions null, which the last-resort step below
        // handles.
        extensions = ExtensionRegistry.class.cast(loader.getRegistry());
      } catch (ClassNotFoundException e) {
        // No loader class by name: gather a registry from every GeneratedRegistryLoader provider
        // visible to the same class loader.
        Iterator<GeneratedRegistryLoader> iterator =
            ServiceLoader.load(GeneratedRegistryLoader.class, classLoader).iterator();
        ArrayList<ExtensionRegistry> registries = new ArrayList<>();
        while (iterator.hasNext()) {
          try {
            // A provider that fails to load is logged at SEVERE and skipped, so the remaining
            // providers still contribute.
            registries.add(ExtensionRegistry.class.cast(iterator.next().getRegistry()));
          } catch (ServiceConfigurationError error) {
            Logger errorLogger = GeneratedRegistryLoader.logger;
            Level level = Level.SEVERE;
            String simpleName = ExtensionRegistry.class.getSimpleName();
            errorLogger.logp(level, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                simpleName.length() != 0 ? "Unable to load ".concat(simpleName)
                    : new String("Unable to load "), error);
          }
        }
        // One registry is used as is and none leaves extensions null; with three providers, for
        // example, combine returns one registry holding the union of all three maps, later ones
        // winning on duplicate keys.
        if (registries.size() == 1) {
          extensions = registries.get(0);
        } else if (registries.size() == 0) {
          extensions = null;
        } else {
          try {
            // Calls combine reflectively; every reflective failure, including an exception thrown
            // inside combine and wrapped in InvocationTargetException, becomes
            // IllegalStateException.
            extensions = (ExtensionRegistry) ExtensionRegistry.class
                .getMethod("combine", Collection.class).invoke(null, registries);
          } catch (NoSuchMethodException e1) {
            throw new IllegalStateException(e1);
          } catch (IllegalAccessException e1) {
            throw new IllegalStateException(e1);
          } catch (InvocationTargetException e1) {
            throw new IllegalStateException(e1);
          }
        }
      }
    }

    // Last resort when every source failed or gave null: the full runtime's empty registry, else
    // the built-in EMPTY.
    if (extensions == null) {
      Class<?> fallbackClass = GENERATED_REGISTRY_CLASS;
      if (fallbackClass != null) {
        try {
          // Returns at once, without reaching the EMPTY assignment below.
          return (ExtensionRegistry) fallbackClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
        } catch (Exception e) {
          // Any failure falls back to the built-in empty registry.
        }
      }
      extensions = ExtensionRegistry.EMPTY;
    }

    return extensions;
  }

  static {
    // Runs once at class initialization; with a null result every reflective call on it, here and
    // in ExtensionRegistry.getEmptyRegistry, is skipped.
    Class<?> registryClass = null;
    try {
      registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      registryClass = null;
    }
    GENERATED_REGISTRY_CLASS = registryClass;
  }
}
