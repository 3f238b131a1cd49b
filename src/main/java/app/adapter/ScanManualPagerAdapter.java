/*
 * Provides a two-tab fragment pager: position 0 is a QR scan screen and position 1 a manual
 * transfer screen. Each fragment receives its settings through static fields written just before
 * it is created, so the values from the latest adapter call are the ones in force.
 */
package app.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.profile.ManualTransferFragment;
import app.profile.ScanQrFragment;

import com.welrera.merchant.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScanManualPagerAdapter extends FragmentPagerAdapter {

    /**
     * tabArg1 must hold a decimal integer string; tabArg2 is handed to the scan screen as its auth
     * token.
     */
    public String tabArg1, tabArg2;
    public boolean scanEnabled;
    public Activity activity;

    public ScanManualPagerAdapter(FragmentActivity activity,
                                  FragmentManager supportFragmentManager, String tabArg1,
                                  String tabArg2, boolean scanEnabled) {
        super(supportFragmentManager);
        this.scanEnabled = scanEnabled;
        this.tabArg1 = tabArg1;
        this.tabArg2 = tabArg2;
        this.activity = activity;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every position other than 0 gets the manual title.
        return (position == 0) ? activity.getString(R.string.str_scan_title) : activity.getString(R.string.str_manual_title);

    }

    @Override
    public Fragment getItem(int position) {
        // Fragment arguments are handed over through static fields
        if (position == 0) {
            Intrinsics.checkNotNull(tabArg1);
            // A null tabArg1 fails the check above, and text that is not a whole number throws
            // NumberFormatException here.
            int parsedTabArg1 = Integer.parseInt(tabArg1);
            Intrinsics.checkNotNull(tabArg2);
            ScanQrFragment.userId = parsedTabArg1;
            ScanQrFragment.authToken = tabArg2;
            // The same scanEnabled flag goes to both screens as their cash-in setting.
            ScanQrFragment.isCashIn = scanEnabled;
            return new ScanQrFragment();
        } else {
            ManualTransferFragment.cashIn = scanEnabled;
            return new ManualTransferFragment();
        }
    }

    @Override
    public int getCount() {
        // Fixed at two tabs, matching the two branches of getItem.
        return 2;
    }
}
