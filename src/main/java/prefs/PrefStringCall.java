/*
 * Callable that returns the string stored under the key in the given SharedPreferences, or the
 * stored default when the key is absent.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * a class implements {@see Callable} which return saved preference string
 *
 */
public final class PrefStringCall implements Callable {
    public PrefStringCall(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object call() {
        // Nothing is unboxed here, so a null default is allowed and comes back as null.
        return preferences.getString(key, defaultValue);
    }

    public final SharedPreferences preferences;
    public final String key;
    public final String defaultValue;
}
