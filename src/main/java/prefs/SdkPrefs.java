/*
 * Lazily opens the "google_sdk_flags" preferences once through FlagsPrefsCall and caches them in a
 * static field shared by all callers.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class SdkPrefs {
    /**
     * get {@see prefs.SdkPrefs#prefs}
     *
     * @param ctx;
     * @return return SDK {@see prefs.SdkPrefs#prefs}
     */
    public static SharedPreferences getSdkPrefs(Context ctx) throws Exception {
        // The null check and the assignment share one lock, so concurrent first calls create the
        // instance only once.
        synchronized(SharedPreferences.class) {
            if(null == prefs) {
                // Only the first successful call uses ctx. If run throws, prefs stays null and the
                // next call tries again.
                prefs = (SharedPreferences) threads.CallableRunner.run(new FlagsPrefsCall(ctx));
            }
        }
        return prefs;
    }

    public static SharedPreferences prefs = null;
}
