package app.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.config.AppConstants;
import app.profile.BalanceReceivedFragment;
import app.profile.BalanceSendFragment;
import com.welrera.merchant.R;
import kotlin.jvm.internal.Intrinsics;
import sales.SalesHistoryFragment;
import sales.SalesListFragment;

/**
 * Four fixed tabs; titles and fragments must stay in the same position order: top-up, voucher,
 * transfer, received.
 */
public final class TransactionPagerAdapter extends androidx.fragment.app.f0_2 {
    public Activity activity;
    public String filterEnd;
    public String filterStart;

    public TransactionPagerAdapter(FragmentActivity activity2, FragmentManager fm, String filterStart2, String filterEnd2) {
        super(fm);
        this.filterStart = filterStart2;
        this.filterEnd = filterEnd2;
        this.activity = activity2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return this.activity.getString(R.string.str_tab_topup);
            case 1:
                return this.activity.getString(R.string.str_tab_voucher);
            case 2:
                return this.activity.getString(R.string.str_tab_transfer);
            default:
                // Any position from 3 up falls through to the received tab.
                return this.activity.getString(R.string.str_tab_received);
        }
    }

    @Override
    public final int getCount() {
        return 4;
    }

    @Override
    public final Fragment getItem(int position) {
        // Each tab is configured through static fields before construction, so the values apply to
        // the next instance created and are shared by every instance of that fragment class.
        if (position == 0) {
            int i = SalesHistoryFragment.mode;
            String str = this.filterStart;
            String str2 = this.filterEnd;
            String filter = AppConstants.currentFilter;
            // Paging restarts at 1 and mode is set to 2 whenever the tab's fragment is created.
            SalesHistoryFragment.page = 1;
            SalesHistoryFragment.mode = 2;
            // Both filter bounds must be non-null here, or creating the tab throws.
            Intrinsics.checkNotNull(str);
            SalesHistoryFragment.filterStart = str;
            Intrinsics.checkNotNull(str2);
            SalesHistoryFragment.filterEnd = str2;
            SalesHistoryFragment.filter = filter;
            return new SalesHistoryFragment();
        } else if (position != 1) {
            if (position != 2) {
                int i = BalanceReceivedFragment.mode;
                String str3 = this.filterStart;
                String str4 = this.filterEnd;
                String filter = AppConstants.currentFilter;
                BalanceReceivedFragment.page = 1;
                BalanceReceivedFragment.mode = 2;
                Intrinsics.checkNotNull(str3);
                BalanceReceivedFragment.filterStart = str3;
                Intrinsics.checkNotNull(str4);
                BalanceReceivedFragment.filterEnd = str4;
                BalanceReceivedFragment.filter = filter;
                return new BalanceReceivedFragment();
            }
            int i = BalanceSendFragment.mode;
            String str5 = this.filterStart;
            String str6 = this.filterEnd;
            String filter = AppConstants.currentFilter;
            BalanceSendFragment.page = 1;
            BalanceSendFragment.mode = 2;
            Intrinsics.checkNotNull(str5);
            BalanceSendFragment.filterStart = str5;
            Intrinsics.checkNotNull(str6);
            BalanceSendFragment.filterEnd = str6;
            BalanceSendFragment.filter = filter;
            return new BalanceSendFragment();
        } else {
            // Unlike the other tabs, this one sets no mode and resets page only after the filters.
            int i = SalesListFragment.page;
            String str7 = this.filterStart;
            String str8 = this.filterEnd;
            String filter = AppConstants.currentFilter;
            Intrinsics.checkNotNull(str7);
            SalesListFragment.filterStart = str7;
            Intrinsics.checkNotNull(str8);
            SalesListFragment.filterEnd = str8;
            SalesListFragment.filter = filter;
            SalesListFragment.page = 1;
            return new SalesListFragment();
        }
    }
}
