/*
 * Shows a fixed set of gift-card merchants in a two-column grid and opens GiftCardDetailActivity
 * for the one that was tapped. The merchant list is built in code rather than fetched, and it is
 * given to the adapter once, in onCreate. The tap handler passes the chosen merchant through a
 * static field of the detail activity, then starts that activity.
 */
package com.welrera.merchant.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.MerchantVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.click.ClickActionListener;
import app.click.DeviceBaseActivity;

import app.adapter.GiftCardAdapter;
import app.adapter2.ModelAdapter;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCardActivity extends DeviceBaseActivity implements ModelAdapter.OnItemClickListener<MerchantVO>, GiftCardAdapter.MerchantClickListener {

    public static final int DEFAULT_MODE = 0;
    public GiftCardAdapter adapter;
    public LinkedHashMap viewCache;
    public GiftCardActivity() {
        viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card);
        ((Toolbar) findCachedView(R.id.tlbGiftCard)).setNavigationOnClickListener(new ClickActionListener(4, this));
        // Of the two click callbacks this activity implements, only onItemClick does anything.
        adapter = new GiftCardAdapter(this,this,this);
        RecyclerView giftRecyclerView = (RecyclerView) findCachedView(R.id.rvGiftCard);

        giftRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid's size does not depend on its contents, which are set only once, in onCreate.
        giftRecyclerView.setHasFixedSize(true);
        giftRecyclerView.setAdapter(adapter);

        ModelAdapter modelAdapter = this.adapter;
        if (modelAdapter != null) {
            modelAdapter.setItems(getGiftCardMerchants());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * Three hard-coded merchants, each with an id, a display name and a drawable; the order of
     * this list is the order of the grid.
     */
    private List<MerchantVO> getGiftCardMerchants() {
        List<MerchantVO> list = new ArrayList<MerchantVO>();
        MerchantVO m1 = new MerchantVO(10L, "Ananda", "", R.drawable.gift_card_anada, 1, 1);
        MerchantVO m2 = new MerchantVO(11L, "MyanmarNet", "", R.drawable.gift_card_myanmarnet, 1, 3);
        MerchantVO m3 = new MerchantVO(27L, "LALAKYI", "", R.drawable.gift_card_lalakyi, 1, 3);
        list.add(m1);
        list.add(m2);
        list.add(m3);

        return list;
    }

    @Override
    public void onModelItemClick(View view, Object item) {
    }

    @Override
    public void onItemClick(MerchantVO item) {
        // The merchant must be stored before startActivity, because GiftCardDetailActivity reads
        // this static field in its own onCreate.
        GiftCardDetailActivity.selectedMerchant = item;
        startActivity(new Intent(this, GiftCardDetailActivity.class));
    }

    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {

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
