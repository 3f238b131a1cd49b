/*
 * Shows contact details: onCreate sends a request without waiting for it, and the phone list, mail
 * text and page text fill in when the reply reaches showContactUs. The mail, web, message and page
 * text views get click listeners at once, before any data has arrived. Errors go to a single
 * non-cancelable warning dialog, and buildFacebookUrl picks an app link or keeps the given text
 * depending on which version of a package is installed.
 */
package com.welrera.merchant.activities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PhoneListAdapter;
import api.ApiClient;
import app.click.ClickDispatcher;
import app.click.DeviceBaseActivity;
import app.click.HelpCenterClickListener;
import app.click.ScreenClickListener;
import app.click.ViewClickListener;
import app.config.AppConstants;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.ContactUsCallback;
import app.merchant.viewmodel.ContactUsViewModel;
import app.callback.ContactUsView;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.ContactUsVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class V2HelpCenterActivity extends DeviceBaseActivity implements ContactUsView {
    public static final int DEFAULT_FLAG = 0;
    public PhoneListAdapter mAdapter;
    public LinkedHashMap viewCache;
    /**
     * Starts empty; buildFacebookUrl appends it when it builds the page-link form.
     */
    public String facebookPageId;
    public ArrayList<String> phoneList;
    /**
     * Placeholder so showError can call isAdded before any warning exists.
     */
    public InfoDialog warningDialog;

    public V2HelpCenterActivity() {
        this.viewCache = new LinkedHashMap<>();
        this.facebookPageId = "";
        this.phoneList = new ArrayList<>();
        this.warningDialog = new InfoDialog("Information", "");
    }

    @Override
    public final void onDeviceManagerReady(com.centerm.smartpos.aidl.sys.AidlDeviceManager deviceManager) {
    }

    public final String buildFacebookUrl(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        try {
            str = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850
                    ? "fb://facewebmodal/f?href=" + str : "fb://page/" + this.facebookPageId;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return str;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_help_center_v2);
        ((Toolbar) findViewCached(R.id.toolbar)).setNavigationOnClickListener(new HelpCenterClickListener(this, 0));
        ViewModel a = new ViewModelProvider(this).get(ContactUsViewModel.class);
        ContactUsViewModel contactUsViewModel = (ContactUsViewModel) a;
        // view is set before the request is enqueued so the reply can reach this activity.
        contactUsViewModel.view = this;
        // Uses ApiClient.getApiService(FALSE). The reply comes back through ContactUsCallback to
        // showContactUs or showError.
        ApiClient.getApiService(Boolean.FALSE).getContactus().enqueue(new ContactUsCallback(contactUsViewModel));
        ((AppCompatTextView) findViewCached(R.id.tvMail)).setOnClickListener(new ClickDispatcher(12, this));
        ((AppCompatTextView) findViewCached(R.id.tvWeb)).setOnClickListener(new ViewClickListener(9, this));
        ((AppCompatTextView) findViewCached(R.id.tvMsg)).setOnClickListener(new ScreenClickListener(13, this));
        ((AppCompatTextView) findViewCached(R.id.tvFb)).setOnClickListener(new HelpCenterClickListener(this, 1));
    }

    public final View findViewCached(int i) {
        LinkedHashMap map = this.viewCache;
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
    public final void showContactUs(String str, ContactUsVO contactUsVO) {
        // A reply with no phone list throws NullPointerException here, before any view changes; a
        // null Facebook or mail URL would throw the same way at toString further down.
        ArrayList<String> phoneList2 = contactUsVO.getPhoneList();
        Objects.requireNonNull(phoneList2);
        this.phoneList = phoneList2;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        PhoneListAdapter phoneListAdapter = new PhoneListAdapter(this, supportFragmentManager, this.phoneList);
        this.mAdapter = phoneListAdapter;
        RecyclerView rvHCPhone = (RecyclerView) findViewCached(R.id.rvHCPhone);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvHCPhone.setLayoutManager(linearLayoutManager);
        // Fixed size tells RecyclerView that changes to its items do not change its own size.
        rvHCPhone.setHasFixedSize(true);
        rvHCPhone.setAdapter(this.mAdapter);
        ((AppCompatTextView) findViewCached(R.id.tvFb)).setText(contactUsVO.getFacebookURL().toString());
        ((AppCompatTextView) findViewCached(R.id.tvMail)).setText(contactUsVO.getMailURL().toString());
    }

    @Override
    public final void showMessage(String str) {
        AppConstants.showMessage(this, str);
    }

    @Override
    public final void showError(String str) {
        try {
            // Only one warning at a time: later errors are dropped while one is shown, and any
            // exception while showing it is swallowed.
            if (this.warningDialog.isAdded()) {
                return;
            }
            String string = getString(R.string.str_warning);
            InfoDialog infoDialog = new InfoDialog(string, str);
            this.warningDialog = infoDialog;
            infoDialog.show(getSupportFragmentManager(), "Dialog");
            // Not cancelable, so back presses and taps outside do not close it.
            this.warningDialog.setCancelable(false);
        } catch (Exception unused) {
        }
    }
}
