/*
 * Typed configuration flag whose value is resolved lazily and cached per generation: getValue
 * reloads only when the shared globalGeneration counter moves past cachedVersion. A load tries
 * readFromPhenotype first, then the PhenotypeStore for the static context, then defaultValue;
 * subclasses turn raw stored objects into T through convert. readFromPhenotype honours a debug
 * bypass entry and accepts a single provider authority. It also caches process-wide whether that
 * provider's package is installed as a system app before querying it. The static context must be
 * set before any getValue call.
 */
package app.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import util.UrlBuilder;

/**
 * An entry in an overridable configuration table.
 *
 */
public abstract class PhenotypeFlag<T> {
    /**
     * Source of the uri; the constructor rejects a config whose uri is null.
     */
    public final FlagFactory config;
    public final T defaultValue;
    public final String name;

    public final static Object lock = new Object();
    /**
     * Incrementing this invalidates every flag's cached value, since each getValue compares it
     * with its own cachedVersion.
     */
    public static final AtomicInteger globalGeneration = new AtomicInteger();

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    /**
     * Starts at -1, below the counter's initial 0, so the first getValue always loads. cachedValue
     * is written before cachedVersion and both are volatile, so a reader that sees the new version
     * also sees its value.
     */
    public volatile int cachedVersion = -1;
    public volatile T cachedValue;

    public PhenotypeFlag(FlagFactory config, String name, Object defaultValue) {
        if (config.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or "
                + "ContentProvider URI");
        }

        this.config = config;
        this.name = name;
        this.defaultValue = (T) defaultValue;
    }

    public final T getValue() {
        // Checked once without the lock and again inside it, so concurrent callers load this flag
        // at most once per generation.
        int generation = globalGeneration.get();
        if (cachedVersion < generation) {
            synchronized (this) {
                if (cachedVersion < generation) {
                    if (context == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }

                    T value = readFromPhenotype();
                    // A null here, whether from the bypass, an unavailable provider or a missing
                    // key, falls through to the local store and then to defaultValue.
                    if (value == null) {
                        PhenotypeStore preferences;

                        preferences = PhenotypeStore.forContext(context);
                        String key = prefixedName("");
                        Object raw = preferences.get(key);
                        // A null from convert also counts as missing, so the default applies.
                        value = (raw != null) ? this.convert(raw) : null;

                        if (value == null) {
                            value = defaultValue;
                        }
                    }

                    cachedValue = value;
                    // Stores the generation captured on entry, so a bump during loading triggers
                    // another reload on the next call.
                    cachedVersion = generation;
                }
            }
        }
        return cachedValue;
    }

    public final T readFromPhenotype() {
        PhenotypeSource values;

        String tagFlagName = "gms:phenotype:phenotype_flag:debug_bypass_phenotype";
        String bypass = (String) PhenotypeStore.forContext(context).get(tagFlagName);
        boolean useGms = true;

        boolean debugBypass = (bypass != null) && Patterns.debugBypass.matcher(bypass).matches();
        if (!debugBypass) {
            Uri uri = this.config.uri;
            if (uri != null) {
                String authority = uri.getAuthority();
                // Any other authority throws IllegalArgumentException before any provider check.
                if (!"com.google.android.gms.phenotype".equals(authority)) {
                    throw new IllegalArgumentException(new StringBuilder(UrlBuilder.capacity(authority, 91))
                        .append(authority)
                        .append(" is an unsupported authority. Only com.google.android.gms.phenotype authority is supported.")
                        .toString());
                }

                boolean gmsAvailable;
                // The fast path reads the cached availability result. Otherwise the result is
                // computed under PhenotypeAvailability.lock and rechecked there, so only the first
                // thread does the package lookups.
                if (PhenotypeAvailability.gmsAvailable.isPresent()) {
                    gmsAvailable = PhenotypeAvailability.gmsAvailable.get().booleanValue();
                } else {
                    synchronized (PhenotypeAvailability.lock) {
                        if (!PhenotypeAvailability.gmsAvailable.isPresent()) {
                            boolean providerFromGms;
                            // When the app is itself the provider's package no lookup is needed;
                            // otherwise the provider must resolve and belong to that package.
                            if (!"com.google.android.gms".equals(context.getPackageName())) {
                                ProviderInfo info = context.getPackageManager()
                                    .resolveContentProvider("com.google.android.gms.phenotype", 0);
                                providerFromGms = info != null && "com.google.android.gms".equals(info.packageName);
                            } else {
                                providerFromGms = true;
                            }
                            if (providerFromGms) {
                                PackageManager packageManager = context.getPackageManager();
                                boolean systemApp;
                                try {
                                    ApplicationInfo applicationInfo =
                                        packageManager.getApplicationInfo("com.google.android.gms", 0);
                                    // FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP
                                    systemApp = (applicationInfo.flags & 0x81) != 0;
                                } catch (PackageManager.NameNotFoundException e) {
                                    // A missing package counts as not a system app, which disables
                                    // the provider.
                                    systemApp = false;
                                }
                                if (!systemApp) {
                                    useGms = false;
                                }
                            } else {
                                useGms = false;
                            }
                            Boolean result = useGms;
                            PhenotypeAvailability.gmsAvailable = new PresentValue<>(Objects.requireNonNull(result));
                        }
                    }
                    gmsAvailable = PhenotypeAvailability.gmsAvailable.get().booleanValue();
                }

                // When the provider is unavailable, values stays null and the method returns null.
                if (gmsAvailable) {
                    values = PhenotypeResolver.resolve(context.getContentResolver(), this.config.uri);
                } else {
                    values = null;
                }
            } else {
                if (Build.VERSION.SDK_INT >= 24 && useGms) {
                    throw null;
                }
                synchronized (LocalStore.class) {
                    values = (LocalStore) LocalStore.cache.get(null);
                    if (values == null) {
                        throw null;
                    }
                }
            }

            if (values != null) {
                // The lookup uses the bare flag name, because an empty prefix returns name
                // unchanged.
                String key = prefixedName("");
                Object raw = values.lookup(key);
                if (raw != null) {
                    return this.convert(raw);
                }
            }
        } else if (Log.isLoggable("PhenotypeFlag", 3)) {
            // Logs only when the PhenotypeFlag tag is enabled at debug level; the bypass returns
            // null either way.
            String key = String.valueOf(prefixedName(""));
            Log.d("PhenotypeFlag", key.length() != 0
                ? "Bypass reading Phenotype values for flag: ".concat(key)
                : new String("Bypass reading Phenotype values for flag: "));
        }
        return null;
    }

    public abstract T convert(Object value);

    /**
     * An empty prefix yields name itself. Otherwise String.valueOf joins both, so a null prefix
     * puts "null" in front; prefix "a_" with name "x" gives "a_x".
     */
    public final String prefixedName(final String prefix) {
        if ((prefix != null) && prefix.isEmpty()) {
            return this.name;
        }
        String start = String.valueOf(prefix);
        String end = String.valueOf(this.name);
        if (end.length() != 0) {
            return start.concat(end);
        }
        return new String(start);
    }
}
