/*
 * Handles two account-page taps that open dialogs, chosen by the index fixed at construction.
 * Index 0 shows the change-PIN dialog over the parent fragment manager. Any other index asks the
 * user to confirm signing out, through a dialog owned by the host MainActivity. The sign-out path
 * reads the fragment's activity field, so it relies on onAttach having run first.
 */
package app.account;

import android.view.View;

import app.dialog.ChangePinDialog;
import app.dialog.InfoDialog2;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDialogListener implements View.OnClickListener {
    public final int index;
    public final AccountFragment value;

    public AccountDialogListener(AccountFragment obj, int i) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AccountFragment accountFragment = this.value;
                int i = AccountFragment.ANY;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                new ChangePinDialog().show(accountFragment.getParentFragmentManager(), "ChangePin");
                return;
            default:
                AccountFragment accountFragment2 = this.value;
                int i2 = AccountFragment.ANY;
                Intrinsics.checkNotNullParameter(accountFragment2, "this$0");
                MainActivity mainActivity = accountFragment2.activity;
                // An unset activity field raises Kotlin's uninitialized-property error; the throw
                // after it is never reached and only ends the branch.
                if (mainActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                } else if (!mainActivity.infoDialog.isAdded()) {
                    String string = mainActivity.getString(R.string.str_confirmation);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_confirmation)");
                    String string2 = mainActivity.getString(R.string.str_sure_to_logout);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.str_sure_to_logout)");
                    mainActivity.infoDialog = new InfoDialog2(mainActivity, string, string2, true);
                    mainActivity.infoDialog.show(mainActivity.getSupportFragmentManager(), "Dialog");
                    // Not cancelable, so back presses and taps outside the dialog don't dismiss
                    // the confirmation.
                    mainActivity.infoDialog.setCancelable(false);
                    return;
                } else {
                    return;
                }
        }
    }
}
