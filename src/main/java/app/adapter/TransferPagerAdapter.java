/*
 * Provides a two-tab fragment pager with a sent-transfers list and a received-transfers list. Each
 * fragment is set up through static setters on its search holder just before creation: the paging
 * values are reset, the session token and phone number are copied in, and the filter is set to
 * FILTER_ALL. Both values come from the constructor and must be non-null when a page is first
 * created.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.config.AppConstants;
import app.profile.BalanceReceivedFragment;
import app.profile.BalanceSendFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TransferPagerAdapter extends FragmentPagerAdapter {

    public String phoneNo, sessionToken;

    /**
     * The activity argument is not stored or used here.
     */
    public TransferPagerAdapter(FragmentActivity activity, FragmentManager fragmentManager, String phoneNo, String sessionToken) {
        super(fragmentManager);
        this.sessionToken = sessionToken;
        this.phoneNo = phoneNo;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Fixed English titles; every position other than 0 is titled "Received".
        return (position == 0) ? "Transfer" : "Received";
    }

    @Override
    public Fragment getItem(int position) {
        // Fragment arguments are handed over through static fields
        if (position == 0) {
            String filter = AppConstants.FILTER_ALL;
            // Every time a fragment is created, its paging state is reset to the same starting
            // values.
            BalanceSendFragment.SendSearch.setPageToLoad(1);
            BalanceSendFragment.SendSearch.setLastPageRequested(2);
            // Null values throw here, before any fragment is created.
            Intrinsics.checkNotNull(sessionToken);
            BalanceSendFragment.SendSearch.setAuthToken(sessionToken);
            Intrinsics.checkNotNull(phoneNo);
            BalanceSendFragment.SendSearch.setUserId(phoneNo);
            BalanceSendFragment.SendSearch.setFilterType(filter);
            return new BalanceSendFragment();
        } else {
            String filter = AppConstants.FILTER_ALL;
            // The received tab gets the same reset paging, token, phone number and filter as the
            // sent tab.
            BalanceReceivedFragment.ReceivedSearch.setPageToLoad(1);
            BalanceReceivedFragment.ReceivedSearch.setLastPageRequested(2);
            Intrinsics.checkNotNull(sessionToken);
            BalanceReceivedFragment.ReceivedSearch.setAuthToken(sessionToken);
            Intrinsics.checkNotNull(phoneNo);
            BalanceReceivedFragment.ReceivedSearch.setUserId(phoneNo);
            BalanceReceivedFragment.ReceivedSearch.setFilterType(filter);
            return new BalanceReceivedFragment();
        }
    }

    @Override
    public int getCount() {
        // Fixed at two tabs, matching the two branches of getItem.
        return 2;
    }
}
