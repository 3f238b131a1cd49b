/*
 * Shows nearby merchants in a vertical list with fixed-size rows. The list is filled in onCreate
 * with hard-coded sample entries rather than loaded data. Toolbar navigation goes to a
 * ClickDispatcher built with code 4. Item clicks arrive at onModelItemClick, which only casts the
 * item.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.NearByMerchantVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.click.ClickDispatcher;
import app.click.DeviceBaseActivity;

import app.adapter.NearByMerchantAdapter;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import app.adapter2.ModelAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NearByActivity extends DeviceBaseActivity implements ModelAdapter.OnItemClickListener<NearByMerchantVO> {
    /**
     * Assigned in onCreate before it is attached to the RecyclerView; the activity is passed as
     * both context and item-click listener.
     */
    public NearByMerchantAdapter adapter;
    public static final int defaultCount = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        ((Toolbar) findCachedView(R.id.tlbNearBy)).setNavigationOnClickListener(new ClickDispatcher(4, this));

        adapter = new NearByMerchantAdapter(this,this);

        RecyclerView rvNearBy = (RecyclerView) findCachedView(R.id.rvNearBy);
        rvNearBy.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that item changes do not change its own size, letting it skip
        // some relayouts.
        rvNearBy.setHasFixedSize(true);
        rvNearBy.setAdapter(adapter);
        // This local shadows the field. It was assigned a few lines above, so the null branch
        // cannot run here.
        ModelAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            ArrayList<NearByMerchantVO> arrayList = new ArrayList<>();
            // All three samples share id 1, an empty third argument and 0.0 coordinates; only the
            // names differ.
            NearByMerchantVO vo1 = new NearByMerchantVO(1, "Mg Hla", "", "Merchant", 0.0, 0.0, (String) null, 64, null);
            NearByMerchantVO vo2 = new NearByMerchantVO(1, "Mg Hlaing", "", "Merchant", 0.0, 0.0, (String) null, 64, null);
            NearByMerchantVO vo3 = new NearByMerchantVO(1, "Mg Mg", "", "Merchant", 0.0, 0.0, (String) null, 64, null);
            arrayList.add(vo1);
            arrayList.add(vo2);
            arrayList.add(vo3);
            // The same three instances are added again, so the list holds six references to three
            // objects.
            arrayList.add(vo1);
            arrayList.add(vo2);
            arrayList.add(vo3);
            adapter.setItems(arrayList);
        }
    }


    public final View findCachedView(int i) {
        Map map = this.viewCache;
        Object valueOf = Integer.valueOf(i);
        View view = (View) map.get(valueOf);
        if (view != null) {
            return view;
        }
        View view2 = findViewById(i);
        if (view2 != null) {
            map.put(valueOf, view2);
            return view2;
        }
        return null;
    }

    @Override
    public final void onModelItemClick(View view, Object data) {
        // The data is cast to NearByMerchantVO; a different item type would throw
        // ClassCastException.
        NearByMerchantVO item = (NearByMerchantVO) data;
    }

    @Override
    public final void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }
}
