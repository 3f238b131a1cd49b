/*
 * Offers a two-column grid of languages, or skips the picker and opens MainActivity when
 * UserSessionStore already holds a user. Picking a language through the LanguageDelegate callback
 * stores a language code in two places and then applies it with LocaleManager. Both writes go to
 * "LANG" through the session store's shared editor and to "language_key" in the default shared
 * preferences. Views are looked up through a per-instance cache keyed by resource id.
 */
package com.welrera.merchant.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.model.LanguageVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.config.AppConstants;

import app.click.DeviceBaseActivity;
import app.click.ScreenClickListener;

import app.helpers.UserSessionStore;

import app.adapter.LanguageAdapter;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import app.adapter2.ModelAdapter;

import app.delegate.LanguageDelegate;

import app.locale.LocaleManager;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageChooseActivity extends DeviceBaseActivity implements LanguageDelegate {
    public static final int initialIndex = 0;
    /**
     * Maps Integer resource ids to View objects. findCachedView fills it lazily, and it lasts as
     * long as this activity instance.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    // The index follows the order of the language list built in setupUI
    @Override
    public final void onLanguageSelected(int i) {
        // List position maps to a code: 0 (Myanmar(ZG)) gives "zu", 1 (Myanmar(UN)) gives "my", 2
        // (English) gives "en", and 3 (Chinese) gives "zh". Any other index falls through every
        // branch and changes nothing.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
                        // The editor comes from UserSessionStore, and its putString result is
                        // null-checked before apply, which writes asynchronously.
                        SharedPreferences.Editor editor = UserSessionStore.prefsEditor.putString("LANG", "zh");
                        if (editor != null) {
                            editor.apply();
                        }
                        // commit writes synchronously, so "language_key" is stored before
                        // LocaleManager.setLocale runs on the next line.
                        defaultSharedPreferences.edit().putString("language_key", "zh").commit();
                        LocaleManager.setLocale(this, "zh");
                    }
                } else {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
                    SharedPreferences.Editor editor = UserSessionStore.prefsEditor.putString("LANG", "en");
                    if (editor != null) {
                        editor.apply();
                    }
                    defaultSharedPreferences.edit().putString("language_key", "en").commit();
                    LocaleManager.setLocale(this, "en");
                }
            } else {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
                SharedPreferences.Editor editor = UserSessionStore.prefsEditor.putString("LANG", "my");
                if (editor != null) {
                    editor.apply();
                }
                defaultSharedPreferences.edit().putString("language_key", "my").commit();
                LocaleManager.setLocale(this, "my");
            }
        } else {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
            SharedPreferences.Editor editor = UserSessionStore.prefsEditor.putString("LANG", "zu");
            if (editor != null) {
                editor.apply();
            }
            defaultSharedPreferences.edit().putString("language_key", "zu").commit();
            LocaleManager.setLocale(this, "zu");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupUI, because findCachedView resolves ids through
        // findViewById on this content view.
        setContentView(R.layout.activity_language_choose);
        setupUI();
    }

    private void setupUI() {
        final ArrayList arrayList;
        ((RecyclerView) findCachedView(R.id.rv_language)).setLayoutManager(new GridLayoutManager(this, 2));
        ((MaterialButton) findCachedView(R.id.bt_ok)).setOnClickListener(new ScreenClickListener(5, this));
        // The presence of a stored user decides the path: no user shows the picker, and an
        // existing user redirects straight to MainActivity.
        boolean hasUser = UserSessionStore.getUserAgentData() != null;
        if (!hasUser) {
            arrayList = new ArrayList();
            arrayList.add(new LanguageVO("Myanmar(ZG)", Integer.valueOf(R.drawable.ic_myanmar)));
            arrayList.add(new LanguageVO("Myanmar(UN)", Integer.valueOf(R.drawable.ic_myanmar)));
            arrayList.add(new LanguageVO("English", Integer.valueOf(R.drawable.ic_united_kingdom)));
            arrayList.add(new LanguageVO("Chinese", Integer.valueOf(R.drawable.ic_china)));
            ModelAdapter languageAdapter = new LanguageAdapter(this, this);
            // The adapter receives the four entries in the exact order that onLanguageSelected's
            // index branches expect.
            languageAdapter.setItems(arrayList);
            ((RecyclerView) findCachedView(R.id.rv_language)).setAdapter(languageAdapter);

        } else {
            // The extras are all strings. Agent id and remaining balance are converted with
            // String.valueOf, and the other fields are passed as returned, possibly null.
            Intent intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            UserAgentDataVO user =  UserSessionStore.getUserAgentData();
            Intrinsics.checkNotNull(user);
            String agentId = String.valueOf(user.getAgentId());
            bundle.putString("agentId", agentId);
            String sessionId = user.getSessionId();
            bundle.putString("usessionId", sessionId);
            String name = user.getName();
            bundle.putString("name", name);
            String phone = user.getPhoneNo();
            bundle.putString("phone", phone);
            String profileImage = user.getProfileImage();
            bundle.putString("userimage", profileImage);
            String balance = String.valueOf(user.getRemainingBalance());
            bundle.putString("balance", balance);
            String remaining_bal =user.getRemainingBalanceDesc();
            bundle.putString("balancedesc", remaining_bal);
            intent.putExtras(bundle);
            String agentIdText = String.valueOf(user.getAgentId());

            // The agent id and session id are also copied into AppConstants' static fields, where
            // code outside this activity can read them without the intent.
            AppConstants.agentId = agentIdText;
            sessionId = user.getSessionId();

            AppConstants.sessionId = sessionId;
            if (getApplicationContext() != null) {
                intent.putExtras(bundle);
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from MainActivity does
                // not return here. finish() also closes this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * Returns the cached view if there is one; otherwise it calls findViewById and caches only
     * non-null results. An id missing from the layout returns null and is looked up again on every
     * call.
     */
    public final View findCachedView(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById != null) {
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return null;
    }

    /**
     * Intentionally empty; this screen does not use the device manager.
     */
    @Override
    public final void onDeviceManagerReady(AidlDeviceManager deviceManager) {

    }
}
