/*
 * Handles two account-page taps chosen by the index fixed at construction. Index 0 shows the
 * language dialog over the parent fragment manager, and any other index opens the agent location
 * map.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.LanguageDialog;

import com.welrera.merchant.activities.AgentLocationMapActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLanguageListener implements View.OnClickListener {
    public final int index;
    public final AccountFragment value;

    public AccountLanguageListener(AccountFragment obj, int i) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Only Fragment methods are needed here, so the account fragment is held by its
                // base type.
                Fragment accountFragment = this.value;
                int i = AccountFragment.ANY;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                new LanguageDialog().show(accountFragment.getParentFragmentManager(), "language");
                return;
            default:
                Fragment fragment = this.value;
                int i2 = AccountFragment.ANY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String coordinates = AgentLocationMapActivity.title;
                Context requireContext = fragment.requireContext();
                // The map screen's static title is cleared before launch, so the screen starts
                // without a title left over from an earlier use.
                AgentLocationMapActivity.title = null;
                fragment.startActivity(new Intent(requireContext, AgentLocationMapActivity.class));
                return;
        }
    }
}
