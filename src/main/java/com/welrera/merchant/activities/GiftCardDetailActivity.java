/*
 * Shows the purchase screen for the gift-card merchant chosen in GiftCardActivity by hosting a
 * TopUpFragment. The merchant arrives through the static selectedMerchant field, and the agent
 * data is read from the session store when the activity is constructed. onCreate sets the title,
 * copies the agent and merchant values into TopUpFragment's static fields, and then places the
 * fragment in the fl_giftcard container.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.MerchantVO;
import com.welrera.merchant.data.vos.SalesDataVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import java.util.LinkedHashMap;

import app.click.ClickDispatcher;
import app.click.PrinterBaseActivity;

import app.account.TopUpFragment;

import app.helpers.UserSessionStore;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCardDetailActivity extends PrinterBaseActivity {

    /**
     * Read once, at construction. If a merchant is selected but the store returned null, onCreate
     * throws a NullPointerException.
     */
    public final UserAgentDataVO userAgent;

    /**
     * Set by the launching screen before startActivity. Because it is static, it keeps the last
     * merchant until something overwrites it.
     */
    public static MerchantVO selectedMerchant;
    public LinkedHashMap viewCache;

    public GiftCardDetailActivity() {
        UserAgentDataVO userAgentDataVO = UserSessionStore.getUserAgentData();

        this.userAgent = userAgentDataVO;
        viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card_detail);
        ((TextView) findCachedView(R.id.tvTitle)).setText(selectedMerchant!= null ? selectedMerchant.getName() : null);
        ((Toolbar) findCachedView(R.id.tlbGiftCard)).setNavigationOnClickListener(new ClickDispatcher(3,this));

        if(selectedMerchant != null) {
            Intrinsics.checkNotNull(userAgent);
            Integer agentId = userAgent.getAgentId();
            String sessionId = userAgent.getSessionId();
            // The merchant id is narrowed from long to int, so 27L becomes 27, while a value above
            // Integer.MAX_VALUE would wrap.
            int merchantId = (int) selectedMerchant.getId();
            Intrinsics.checkNotNull(agentId);
            // TopUpFragment reads its inputs from static fields. They must all be set before the
            // fragment is created. Setting showOperatorList to false marks this as a gift-card purchase
            // rather than a top-up.
            TopUpFragment.agentId = agentId;
            Intrinsics.checkNotNull(sessionId);
            TopUpFragment.agentCode = sessionId;
            TopUpFragment.showOperatorList = false;
            TopUpFragment.merchantId = merchantId;
            Fragment fragment = new TopUpFragment(this);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            // replace removes any fragment already in the container, so a recreated activity ends
            // up with a single purchase form rather than two.
            FragmentTransaction fragmentTransactionOfParent = fragmentManager.beginTransaction();
            fragmentTransactionOfParent.replace(R.id.fl_giftcard, fragment);
            fragmentTransactionOfParent.commit();
        }
    }

    @Override
    public void onSalesData(SalesDataVO salesDataVO) {

    }

    /**
     * Found views are cached by id; an id with no view returns null and is looked up again on the
     * next call.
     */
    public View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById != null) {
            linkedHashMap.put(i, findViewById);
            return findViewById;
        }
        return null;
    }
}
