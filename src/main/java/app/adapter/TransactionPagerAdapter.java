/*
 * Provides four fixed transaction history tabs (top-up, voucher, transfer and received) for a
 * ViewPager. For each position, getItem writes the stored filterStart and filterEnd strings into
 * static search settings of the matching fragment class and then returns a new instance of it.
 * Because those settings are static, every instance of that fragment class shares them, and
 * creating a tab overwrites what an earlier one set.
 */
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

public final class TransactionPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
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
                // Only position 3 reaches here, since getCount limits positions to 0 through 3.
                return this.activity.getString(R.string.str_tab_received);
        }
    }

    @Override
    public final int getCount() {
        return 4;
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions map to SalesHistoryFragment at 0, SalesListFragment at 1, BalanceSendFragment
        // at 2 and BalanceReceivedFragment at 3, matching the titles in getPageTitle.
        if (position == 0) {
            int i = SalesHistoryFragment.Companion.getRequestPage();
            String str = this.filterStart;
            String str2 = this.filterEnd;
            String filter = AppConstants.FILTER_ALL;
            // Paging is reset to page 1, with the next request at page 2, so each tab created here
            // starts its paging state from the first page.
            SalesHistoryFragment.Companion.setPageCount(1);
            SalesHistoryFragment.Companion.setRequestPage(2);
            // Both ids must be non-null here, or creating the tab throws.
            Intrinsics.checkNotNull(str);
            // filterStart is stored as the merchant id and filterEnd as the auth token.
            SalesHistoryFragment.Companion.setMerchantId(str);
            Intrinsics.checkNotNull(str2);
            SalesHistoryFragment.Companion.setAuthToken(str2);
            SalesHistoryFragment.Companion.setKeyword(filter);
            return new SalesHistoryFragment();
        } else if (position != 1) {
            if (position != 2) {
                int i = BalanceReceivedFragment.ReceivedSearch.getLastPageRequested();
                String str3 = this.filterStart;
                String str4 = this.filterEnd;
                String filter = AppConstants.FILTER_ALL;
                // This applies the same paging reset as the top-up tab to the received-balance
                // search state, with filterStart as the user id.
                BalanceReceivedFragment.ReceivedSearch.setPageToLoad(1);
                BalanceReceivedFragment.ReceivedSearch.setLastPageRequested(2);
                Intrinsics.checkNotNull(str3);
                BalanceReceivedFragment.ReceivedSearch.setUserId(str3);
                Intrinsics.checkNotNull(str4);
                BalanceReceivedFragment.ReceivedSearch.setAuthToken(str4);
                BalanceReceivedFragment.ReceivedSearch.setFilterType(filter);
                return new BalanceReceivedFragment();
            }
            int i = BalanceSendFragment.SendSearch.getLastPageRequested();
            String str5 = this.filterStart;
            String str6 = this.filterEnd;
            String filter = AppConstants.FILTER_ALL;
            // The transfer tab repeats this reset on BalanceSendFragment's own send search state.
            BalanceSendFragment.SendSearch.setPageToLoad(1);
            BalanceSendFragment.SendSearch.setLastPageRequested(2);
            Intrinsics.checkNotNull(str5);
            BalanceSendFragment.SendSearch.setUserId(str5);
            Intrinsics.checkNotNull(str6);
            BalanceSendFragment.SendSearch.setAuthToken(str6);
            BalanceSendFragment.SendSearch.setFilterType(filter);
            return new BalanceSendFragment();
        } else {
            int i = SalesListFragment.Companion.getRequestPage();
            String str7 = this.filterStart;
            String str8 = this.filterEnd;
            String filter = AppConstants.FILTER_ALL;
            Intrinsics.checkNotNull(str7);
            SalesListFragment.Companion.setMerchantId(str7);
            Intrinsics.checkNotNull(str8);
            SalesListFragment.Companion.setAuthToken(str8);
            SalesListFragment.Companion.setKeyword(filter);
            // This tab only sets its request page to 1 and, unlike the others, touches no second
            // paging counter.
            SalesListFragment.Companion.setRequestPage(1);
            return new SalesListFragment();
        }
    }
}
