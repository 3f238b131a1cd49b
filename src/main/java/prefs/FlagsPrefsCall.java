package prefs;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * a {@see java.util.concurrent.Callable} class that return SDK local preferences
 *
 */
public final class FlagsPrefsCall implements Callable {
    public FlagsPrefsCall(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        // Mode 0 is Context.MODE_PRIVATE. Every call names the same preference file.
        return context.getSharedPreferences("google_sdk_flags", 0);
    }

    public final Context context;
}
