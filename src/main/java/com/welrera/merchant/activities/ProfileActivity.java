/*
 * Hosts a ProfileEditFragment in the shared fragment-host layout, with a ClickDispatcher on the
 * toolbar's navigation button.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;
import com.welrera.merchant.R;

import app.click.ClickDispatcher;
import app.click.DeviceBaseActivity;
import app.profile.ProfileEditFragment;

/**
 * Shows and edits the agent's profile in ProfileEditFragment.
 */
public final class ProfileActivity extends DeviceBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ClickDispatcher(5, this));
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ProfileEditFragment()).commit();
        }
    }

    /**
     * The device manager is not needed here, so this stays empty.
     */
    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }
}
