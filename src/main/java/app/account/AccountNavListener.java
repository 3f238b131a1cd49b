/*
 * Handles three account-page taps, each of which opens a screen chosen by the index fixed at
 * construction. Index 0 opens the profile screen, 1 the version check screen, and any other index
 * the report screen. Each launch uses requireContext, which throws IllegalStateException if the
 * fragment is no longer attached when the click arrives.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrera.merchant.activities.CheckVersionUpdateActivity;
import com.welrera.merchant.activities.ProfileActivity;
import com.welrera.merchant.activities.ReportActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNavListener implements View.OnClickListener {
    public final int index;
    public final AccountFragment value;

    public AccountNavListener(AccountFragment obj, int i) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 and 1 falls through to the report screen, so AccountFragment's
        // index 2 and any other value behave the same.
        switch (this.index) {
            case 0:
                AccountFragment accountFragment = this.value;
                int i = AccountFragment.ANY;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // Opens with no extras; the account page fetches the profile again in onResume
                // when the user returns.
                accountFragment.startActivity(new Intent(accountFragment.requireContext(), ProfileActivity.class));
                return;
            case 1:
                AccountFragment accountFragment2 = this.value;
                int i2 = AccountFragment.ANY;
                Intrinsics.checkNotNullParameter(accountFragment2, "this$0");
                Context requireContext = accountFragment2.requireContext();
                int i3 = CheckVersionUpdateActivity.DEFAULT_STATE;
                accountFragment2.startActivity(new Intent(requireContext, CheckVersionUpdateActivity.class));
                return;
            default:
                AccountFragment accountFragment3 = this.value;
                int i4 = AccountFragment.ANY;
                Intrinsics.checkNotNullParameter(accountFragment3, "this$0");
                Context requireContext2 = accountFragment3.requireContext();
                int i5 = ReportActivity.DEFAULT_VALUE;
                accountFragment3.startActivity(new Intent(requireContext2, ReportActivity.class));
                return;
        }
    }
}
