/*
 * Shows a payment form for the merchant chosen on the bill-payment list. The merchant comes in
 * through the static selectedMerchant field, and the agent comes from UserSessionStore.getAgent,
 * read once when the activity object is built. onCreate titles the screen with the merchant's
 * name. When a merchant is set, it writes the agent id, session id and merchant id into
 * TopUpFragment's static fields and then places a TopUpFragment in fl_billpayment. onSalesData
 * does nothing.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.MerchantVO;
import com.welrera.merchant.data.vos.SalesDataVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import java.util.LinkedHashMap;

import app.account.TopUpFragment;
import app.click.ClickActionListener;
import app.click.PrinterBaseActivity;
import app.helpers.UserSessionStore;

import kotlin.jvm.internal.Intrinsics;

public final class BillPaymentDetailActivity extends PrinterBaseActivity {
    public LinkedHashMap viewCache = new LinkedHashMap();
    public static MerchantVO selectedMerchant = null;
    /**
     * Read at construction, before onCreate, so the agent stored at that moment serves the whole
     * screen.
     */
    public final UserAgentDataVO userAgent = UserSessionStore.getAgent();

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
    public final void onSalesData(SalesDataVO data) {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_bill_payment_detail);
        TextView textView = (TextView) getCachedView(R.id.tvTitle);
        MerchantVO merchantVO = selectedMerchant;
        // With no merchant selected, the title is set to null and no fragment is added below it.
        textView.setText(merchantVO != null ? merchantVO.getName() : null);
        ((Toolbar) getCachedView(R.id.tlbBillPayment)).setNavigationOnClickListener(new ClickActionListener(2, this));
        MerchantVO merchantVO2 = selectedMerchant;
        if (merchantVO2 != null) {
            UserAgentDataVO userAgentDataVO = userAgent;
            // Once a merchant is chosen, the agent, its id and its session id must all be
            // non-null; if any one of them is null, a check throws before the fragment is built.
            Intrinsics.checkNotNull(userAgentDataVO);
            Integer agentId = userAgentDataVO.getAgentId();
            String sessionId = userAgent.getSessionId();
            // The merchant id is a long narrowed to int: 15 stays 15, but values above
            // Integer.MAX_VALUE wrap around.
            int i = (int) merchantVO2.getId();
            Intrinsics.checkNotNull(agentId);
            int intValue = agentId.intValue();
            Intrinsics.checkNotNull(sessionId);
            // The fragment reads its parameters from static fields, so they are set before it is
            // constructed.
            TopUpFragment.agentId = intValue;
            TopUpFragment.agentCode = sessionId;
            TopUpFragment.showOperatorList = false;
            TopUpFragment.merchantId = i;
            TopUpFragment topUpFragment = new TopUpFragment(this);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace((int) R.id.fl_billpayment, topUpFragment);
            transaction.commit();
            return;
        }
    }
}
