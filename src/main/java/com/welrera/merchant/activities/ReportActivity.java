/*
 * Copies the saved agent's id and session into ReportFragment's static fields, then shows a
 * ReportFragment under the report title in the fragment-host layout. The fields are written before
 * the fragment is committed, so the fragment can read them once it is attached.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import app.click.ClickActionListener;
import app.click.DeviceBaseActivity;
import app.helpers.UserSessionStore;
import app.profile.ReportFragment;

/**
 * Shows the logged-in agent's sales report in ReportFragment.
 */
public final class ReportActivity extends DeviceBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.str_report);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ClickActionListener(7, this));
        // With no saved agent the static fields are not touched and keep whatever values they held
        // before.
        UserAgentDataVO agent = UserSessionStore.getAgent();
        if (agent != null) {
            // ReportFragment keeps the id as a String, so the numeric agent id is converted here.
            ReportFragment.userId = String.valueOf(agent.getAgentId());
            ReportFragment.sessionId = agent.getSessionId();
        }
        // Only on a fresh start; on recreation the restored fragment reads the static fields that
        // were just set again above.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ReportFragment()).commit();
        }
    }

    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }
}
