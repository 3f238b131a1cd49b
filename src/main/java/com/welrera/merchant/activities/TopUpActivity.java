/*
 * Fills TopUpFragment's static agent id, token and operator-list flag, then hosts a TopUpFragment
 * built with this activity in the fragment-host layout. It extends PrinterBaseActivity, but this
 * screen does nothing with sales data handed to it.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.SalesDataVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import app.click.PrinterBaseActivity;
import app.click.ScreenClickListener;
import app.helpers.UserSessionStore;
import topup.TopUpFragment;

/**
 * Sells phone top-ups and PIN vouchers through TopUpFragment and prints the receipts.
 */
public final class TopUpActivity extends PrinterBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ScreenClickListener(8, this));
        // With no saved agent the id and token keep whatever they held before.
        UserAgentDataVO agent = UserSessionStore.getAgent();
        if (agent != null) {
            TopUpFragment.agentId = agent.getAgentId();
            TopUpFragment.agentToken = agent.getSessionId();
        }
        // Set on every create, recreation included, so a restored fragment sees it as well.
        TopUpFragment.showOperatorList = true;
        if (savedInstanceState == null) {
            // Only on a fresh start, so a recreated screen keeps its restored fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new TopUpFragment(this)).commit();
        }
    }

    /**
     * Sales data is not used on this screen.
     */
    @Override
    public void onSalesData(SalesDataVO data) {
    }
}
