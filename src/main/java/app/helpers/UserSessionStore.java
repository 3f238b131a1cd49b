/*
 * Keeps the current agent's data as one JSON string under the key AGENT in a private preferences
 * file, read and written through static methods. Class initialisation opens the file and a single
 * editor that every save reuses. The field initialisers run before the static block, so the Gson
 * instance exists before any access. The many get and save methods are aliases, and all of them go
 * through getAgent and saveAgent.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welrera.merchant.ShweGoalAgentApp;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import kotlin.jvm.internal.Intrinsics;

public final class UserSessionStore {
    public static final UserSessionStore INSTANCE = new UserSessionStore();
    public static Gson gson = new Gson();
    /**
     * These three fields and gson all refer to the same Gson instance.
     */
    public static Gson jsonConverter = gson;
    public static Gson converter = gson;
    public static Gson jsonMapper = gson;
    public static SharedPreferences prefs;
    /**
     * prefsEditor and editor are the same object, just as prefs and preferences are.
     */
    public static android.content.SharedPreferences.Editor prefsEditor;
    public static SharedPreferences preferences;
    public static android.content.SharedPreferences.Editor editor;

    public static UserAgentDataVO getAgent() {
        // Gson builds a new object on each call, so changes made to the returned object are not
        // stored until it is saved.
        return (UserAgentDataVO) gson.fromJson(prefs.getString("AGENT", ""), UserAgentDataVO.class);
    }

    public static void saveAgent(UserAgentDataVO userAgentDataVO) {
        android.content.SharedPreferences.Editor editor = prefsEditor.putString("AGENT", gson.toJson(userAgentDataVO));
        if (editor != null) {
            // apply writes the change to memory at once and to disk in the background, together
            // with any other pending edits on the shared editor.
            editor.apply();
        }
    }

    public static UserAgentDataVO getUserAgentData() {
        return getAgent();
    }

    public static UserAgentDataVO getUserAgent() {
        return getAgent();
    }

    public static UserAgentDataVO getAgentData() {
        return getAgent();
    }

    public static UserAgentDataVO getCurrentUser() {
        return getAgent();
    }

    public static UserAgentDataVO current() {
        return getAgent();
    }

    public static void saveAgentData(UserAgentDataVO userAgentDataVO) {
        saveAgent(userAgentDataVO);
    }

    public static void saveUserAgentData(UserAgentDataVO userAgentDataVO) {
        saveAgent(userAgentDataVO);
    }

    public static void saveUserAgent(UserAgentDataVO userAgentDataVO) {
        saveAgent(userAgentDataVO);
    }

    public static void saveUser(UserAgentDataVO userAgentDataVO) {
        saveAgent(userAgentDataVO);
    }

    public static void save(UserAgentDataVO userAgentDataVO) {
        saveAgent(userAgentDataVO);
    }

    static {
        // If no application instance is set, one is constructed here and used as the Context.
        if (ShweGoalAgentApp.instance == null) {
            ShweGoalAgentApp.instance = new ShweGoalAgentApp();
        }
        Context context = ShweGoalAgentApp.instance;
        Intrinsics.checkNotNull(context);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_UTILS", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "ShweGoalAgentApp.context…IL, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
        preferences = sharedPreferences;
        android.content.SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharePref.edit()");
        prefsEditor = edit;
        editor = edit;
    }
}
