/*
 * Shows a contact screen: a recent list filled with three fixed entries, a search field and an
 * add-contact button, with views looked up through findViewCached. A PhoneDialogFragment is
 * created with this activity as its delegate, and dismissDialog closes it only while it is added.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.RecentVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.click.ClickDispatcher;
import app.click.DeviceBaseActivity;
import app.click.EmptyTextWatcher;
import app.click.ViewClickListener;

import app.adapter.RecentAdapter;

import app.adapter2.ModelAdapter;

import app.dialog.PhoneDialogFragment;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import app.delegate.ContactActionDelegate;

public final class TransferContactActivity extends DeviceBaseActivity implements ModelAdapter.OnItemClickListener<RecentVO>, ContactActionDelegate {
    public RecentAdapter recentAdapter;
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap();
    public ArrayList<RecentVO> recentItems = new ArrayList<>();

    /**
     * Created when the activity object is constructed, before onCreate runs, with the activity
     * passed as its ContactActionDelegate.
     */
    public PhoneDialogFragment dialog = new PhoneDialogFragment(this);

    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }

    public void dismissDialog() {
        // The check skips dismiss on a fragment that was never added, so calling dismissDialog
        // while nothing is shown does nothing.
        if (this.dialog.isAdded()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_contact);
        ((Toolbar) findViewCached(R.id.tlbTransferContact)).setNavigationOnClickListener(new ClickDispatcher(8, this));
        // The list is filled with three fixed entries with ids 1 to 3; nothing in this class feeds
        // it from any other source.
        ArrayList<RecentVO> sampleItems = new ArrayList<>();
        sampleItems.add(new RecentVO(1, "Aye Chan"));
        sampleItems.add(new RecentVO(2, "Zaw Lin"));
        sampleItems.add(new RecentVO(3, "Nilar Win"));
        this.recentItems.addAll(sampleItems);
        this.recentAdapter = new RecentAdapter(this, this);
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rvRecent);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.recentAdapter);
        // The adapter receives the entries after it is attached to the RecyclerView.
        this.recentAdapter.setItems(this.recentItems);
        ((AppCompatEditText) findViewCached(R.id.etSearch)).addTextChangedListener(new EmptyTextWatcher());
        ((MaterialButton) findViewCached(R.id.btnAddContact)).setOnClickListener(new ViewClickListener(6, this));
    }

    /**
     * Looks views up the same way as the other transfer screens. The first request for an id calls
     * findViewById and stores a non-null result; a null result is not stored and comes back null
     * on every call.
     */
    public final View findViewCached(int i) {
        Map map = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        Object obj = map.get(valueOf);
        if (obj == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(valueOf, findViewById);
                return findViewById;
            }
            return null;
        }
        return (View) obj;
    }

    @Override
    public void onModelItemClick(View clickedView, Object obj) {
    }
}
