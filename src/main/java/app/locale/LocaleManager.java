/*
 * Persists the chosen UI language and applies it to a Context. The language is read from the
 * default shared preferences, falling back to the PREF_UTILS file. setLocale writes to both.
 * applyLocale, localize and wrapContext all return a context whose resources use the stored
 * language.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

public final class LocaleManager {

    public static final String LANGUAGE_KEY = "language_key";

    public static final String LANG = "LANG";

    private final SharedPreferences preferences;

    public LocaleManager(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final String getLanguage(Context context) {
        String language = preferences.getString(LANGUAGE_KEY, null);
        // The second store is read only when the first has no value. Null from both means no
        // language has been chosen.
        if (language == null) {
            language = context.getSharedPreferences("PREF_UTILS", Context.MODE_PRIVATE).getString(LANG, null);
        }
        return language;
    }

    public final Context applyLocale(Context context) {
        String language = getLanguage(context);
        if (language == null) {
            // With nothing stored, the context is returned unchanged and keeps the system
            // language.
            return context;
        }
        return updateResources(context, language);
    }

    public final Context localize(Context context) {
        return applyLocale(context);
    }

    public final Context wrapContext(Context context) {
        return applyLocale(context);
    }

    public static Context setLocale(Context context, String language) {
        // The first store is written synchronously with commit; the second is written in the
        // background with apply.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(LANGUAGE_KEY, language).commit();
        context.getSharedPreferences("PREF_UTILS", Context.MODE_PRIVATE).edit().putString(LANG, language).apply();
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the process-wide default locale, which also affects formatting elsewhere.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // updateConfiguration changes the given context's own resources, and the returned context
        // carries the new configuration; callers should use the return value.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
