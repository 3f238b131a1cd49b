/*
 * Provides a single-page fragment pager whose only page is a TopUpFragment. Its arguments are
 * passed through static fields on TopUpFragment that are written just before the fragment is
 * created, so the values come from whichever adapter created a page last. getPageTitle reads
 * titles by index, so titles needs an entry for each position it is asked about.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.config.AppConstants;
import topup.TopUpFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReceivedPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<String> titles;
    /**
     * Passed by reference to TopUpFragment, so later changes to this list are seen there too.
     */
    public final ArrayList<Integer> categories;
    public final int categoryId;
    public final String session;

    public ReceivedPagerAdapter(FragmentManager supportFragmentManager, int categoryId, String session) {
        super(supportFragmentManager);
        Intrinsics.checkNotNullParameter(session, "session");
        this.titles = new ArrayList();
        this.categories = new ArrayList();
        this.categoryId = categoryId;
        this.session = session;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // The shared tab index is overwritten only when it is already nonzero; a current value of
        // 0 stays 0.
        if (AppConstants.currentTab != 0) {
            AppConstants.currentTab = position;
        }
        // Fragment arguments are handed over through static fields
        Integer categoryId = Integer.valueOf(this.categoryId);
        Intrinsics.checkNotNull(categoryId);
        // Static fields are shared by every TopUpFragment, so these values must be in place before
        // the constructor below runs.
        TopUpFragment.categoryId = categoryId;
        Intrinsics.checkNotNull(this.session);
        TopUpFragment.session = this.session;
        TopUpFragment.categories = this.categories;
        return new TopUpFragment(null);
    }

    @Override
    public int getCount() {
        // One page only.
        return 1;
    }
}
