/*
 * Lists bill-payment merchants and opens the detail screen for the one the user taps. onCreate
 * builds a BillPaymentAdapter with this activity as its context and as both listeners, attaches it
 * to a vertical RecyclerView and fills it with an inline one-item list. onItemClick stores the
 * tapped merchant in BillPaymentDetailActivity's static field before starting that screen, which
 * reads the field in its own onCreate.
 */
package com.welrera.merchant.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.MerchantVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.adapter.BillPaymentAdapter;
import app.adapter2.ModelAdapter;
import app.click.DeviceBaseActivity;
import app.click.ScreenClickListener;
import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import kotlin.jvm.internal.Intrinsics;

public final class BillPaymentActivity extends DeviceBaseActivity implements ModelAdapter.OnItemClickListener<MerchantVO>, BillPaymentAdapter.BillPaymentClickListener {
    public static final int DEFAULT_TYPE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();
    public BillPaymentAdapter adapter;

    /**
     * Caches each view found by id; an id that is not in the layout yields null and is looked up
     * again on the next call.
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
        setContentView((int) R.layout.activity_bill_payment);
        ((Toolbar) getCachedView(R.id.tlbBillPayment)).setNavigationOnClickListener(new ScreenClickListener(2, this));
        this.adapter = new BillPaymentAdapter(this, this, this);
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.rvBillPayment);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the adapter's items do not change the list's own
        // size.
        recyclerView.setHasFixedSize(true);
        BillPaymentAdapter billPaymentAdapter = this.adapter;
        // The adapter was assigned just above, so both else branches only cover the
        // nullable-property check and throw if they are ever reached.
        if (billPaymentAdapter != null) {
            recyclerView.setAdapter(billPaymentAdapter);
            BillPaymentAdapter billPaymentAdapter2 = this.adapter;
            if (billPaymentAdapter2 != null) {
                ArrayList<MerchantVO> list = new ArrayList<>();
                // The items come from this inline list, not from a model: one merchant with id 15
                // and a drawable logo. That id 15 later becomes TopUpFragment.merchantId in
                // BillPaymentDetailActivity.
                list.add(new MerchantVO(15L, "SkyNet", "", Integer.valueOf(R.drawable.skynet), 1, 3));
                billPaymentAdapter2.setItems(list);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public final void onItemClick(MerchantVO data) {
            // Set before startActivity because the detail screen reads it in onCreate; tapping
            // another merchant later overwrites it.
            BillPaymentDetailActivity.selectedMerchant = data;
            startActivity(new Intent(this, BillPaymentDetailActivity.class));
    }

    @Override
    public final void onModelItemClick(View v, Object data) {
    }

    @Override
    public final void onDeviceManagerReady(AidlDeviceManager device) {}
}
