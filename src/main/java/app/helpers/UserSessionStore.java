package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrera.merchant.ShweGoalAgentApp;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import y9.Intrinsics;

/**
 * Static state: the block below opens "PREF_UTILS" on first use of the class, so the app instance
 * must be usable before any access.
 */
public final class UserSessionStore {
    public static u5.h_2 gson = new u5.h_2();
    public static SharedPreferences prefs;
    public static android.content.SharedPreferences.Editor prefsEditor;

    public static UserAgentDataVO getAgent() {
        return (UserAgentDataVO) gson.b(prefs.getString("AGENT", ""));
    }

    public static void saveAgent(UserAgentDataVO userAgentDataVO) {
        // One shared editor serves every save, and apply writes to disk asynchronously.
        android.content.SharedPreferences.Editor editor = prefsEditor.putString("AGENT", gson.f(userAgentDataVO));
        if (editor != null) {
            editor.apply();
        }
    }

    static {
        if (ShweGoalAgentApp.instance == null) {
            ShweGoalAgentApp.instance = new ShweGoalAgentApp();
        }
        Context context = ShweGoalAgentApp.instance;
        Intrinsics.c(context);
        // Mode 0 is MODE_PRIVATE, so only this app can read the stored agent.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_UTILS", 0);
        Intrinsics.e(sharedPreferences, "ShweGoalAgentApp.context…IL, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
        android.content.SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.e(edit, "sharePref.edit()");
        prefsEditor = edit;
    }
}
