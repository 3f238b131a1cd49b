/*
 * Screen that hosts BalanceTransferFragment and gets its inputs from static fields rather than
 * from intent extras. IntentBuilder.createIntent stores the agent id, session, phone, name, title,
 * enabled flag and transfer type, then returns a plain intent. onCreate sets the title and hands
 * the same values to BalanceTransferFragment.Companion.initialize, and only then builds the
 * fragment. The fields must therefore be set before the activity starts, and each later
 * createIntent call overwrites them for every instance.
 */
package com.welrera.merchant.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.welrera.merchant.R;

import java.util.LinkedHashMap;

import app.click.ClickActionListener;
import app.click.DeviceBaseActivity;
import app.account.BalanceTransferFragment;
import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceTransferActivity extends DeviceBaseActivity {
    /**
     * Defaults that apply when createIntent has not been called: empty strings, id 0, enabled
     * false and type -1.
     */
    public static String agentName = "";
    public static int agentId = 0;
    public static boolean enabled = false;
    public static String phoneNo = "";
    public static String sessionId = "";
    public static int type = -1;
    public static String titleText = "";
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * The same id-keyed lookup cache as the other screens: a found view is stored, and a missing
     * one returns null each time.
     */
    public final View getCachedView(int i) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_balance_transfer);
        ((Toolbar) getCachedView(R.id.toolbar)).setNavigationOnClickListener(new ClickActionListener(1, this));
        ((TextView) getCachedView(R.id.tv_webtitle)).setText(titleText);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Passes the stored values to the fragment's companion before the fragment is constructed;
        // agentId is sent as text, so 42 becomes "42".
        BalanceTransferFragment.Companion.initialize(String.valueOf(agentId), sessionId, phoneNo, agentName, titleText, enabled, type);
        BalanceTransferFragment balanceTransferFragment = new BalanceTransferFragment();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace((int) R.id.fl_balanceTransfer, balanceTransferFragment);
        transaction.commit();
    }

    @Override
    public final void onDeviceManagerReady(AidlDeviceManager device) {}

    public static final class IntentBuilder {
        /**
         * Only session and phone are checked for null; name and title are stored exactly as given.
         */
        public static Intent createIntent(V2CashFlowActivity activity, int id, String session, String phone, String name, String title, boolean isEnabled, int transferType) {
            Intrinsics.checkNotNullParameter(session, "sessionId");
            Intrinsics.checkNotNullParameter(phone, "phoneNo");
            BalanceTransferActivity.agentId = id;
            BalanceTransferActivity.sessionId = session;
            BalanceTransferActivity.phoneNo = phone;
            BalanceTransferActivity.agentName = name;
            BalanceTransferActivity.titleText = title;
            BalanceTransferActivity.enabled = isEnabled;
            BalanceTransferActivity.type = transferType;
            // The intent carries no extras, so everything travels through the static fields set
            // above.
            return new Intent(activity, BalanceTransferActivity.class);
        }
    }
}
