/*
 * Hosts a TransferTabsFragment in fl_cash_flow under a toolbar that shows the static title. Before
 * creating the fragment, onCreate copies the session's agent id and session id, plus the static
 * isCashIn, into static fields on TransferTabsFragment.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.click.DeviceBaseActivity;
import app.click.ScreenClickListener;
import app.profile.TransferTabsFragment;
import app.helpers.UserSessionStore;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import java.util.LinkedHashMap;

public final class V2CashFlowActivity extends DeviceBaseActivity {
    /**
     * title and isCashIn are static, so a caller sets them before starting this activity; onCreate
     * reads them at that point.
     */
    public static String title = "";
    public static boolean isCashIn;
    public LinkedHashMap viewCache;
    /**
     * Read once at construction; onCreate calls getAgentId on it, so a missing session user throws
     * there.
     */
    public final UserAgentDataVO userAgent = UserSessionStore.getUserAgent();

    public V2CashFlowActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onDeviceManagerReady(com.centerm.smartpos.aidl.sys.AidlDeviceManager deviceManager) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_flow);
        ((Toolbar) findViewCached(R.id.tlbCashFlow)).setNavigationOnClickListener(new ScreenClickListener(12, this));
        ((TextView) ((Toolbar) findViewCached(R.id.tlbCashFlow)).findViewById(R.id.tvTitle)).setText(title);
        int previousAgentId = TransferTabsFragment.transferType;
        UserAgentDataVO userAgentDataVO = this.userAgent;
        int agentId = userAgentDataVO.getAgentId();
        String sessionId = this.userAgent.getSessionId();
        boolean cashIn = isCashIn;
        // These statics are written before the fragment is created and committed below.
        TransferTabsFragment.transferType = agentId;
        TransferTabsFragment.authToken = sessionId;
        TransferTabsFragment.isCashIn = cashIn;
        TransferTabsFragment transferTabsFragment = new TransferTabsFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so after recreation only the new
        // one is shown.
        transaction.replace(R.id.fl_cash_flow, transferTabsFragment);
        transaction.commit();
    }

    /**
     * Found views are kept by id; ids that aren't found are not cached and are looked up again on
     * the next call.
     */
    public final View findViewCached(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
