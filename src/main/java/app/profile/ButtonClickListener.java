/*
 * Routes a view click to one of several fragment actions, chosen by the type code given at
 * construction. The owner is cast to the fragment class that matches that type, so the pair passed
 * to the constructor must agree or the cast throws ClassCastException on click. Type 0 clears the
 * phone field of the manual transfer screen, 1 starts an image pick from external media, 2 opens
 * the profile editor, 3 starts the scanner activity, and any other value reloads the sales
 * history.
 */
package app.profile;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.ZxingScannerActivity;

import sales.SalesHistoryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

    // Selects which owner fragment action this listener performs.
    public final int type;
    /**
     * The fragment the action runs against; its class must match the case selected by type.
     */
    public final androidx.fragment.app.Fragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ManualTransferFragment fragment = (ManualTransferFragment) this.owner;
                boolean cashIn = ManualTransferFragment.cashIn;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View rootView = fragment.rootView;
                // rootView is only set in ManualTransferFragment.onCreateView, so a click before
                // that throws here.
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                }
                ((TextInputEditText) rootView.findViewById(R.id.edittxtPhoneNo)).setText("");
                break;
            }

            case 1: {
                ProfileEditFragment fragment = (ProfileEditFragment) this.owner;
                int defaultCode = ProfileEditFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The picked image comes back to the fragment's onActivityResult under its
                // galleryRequestCode.
                fragment.startActivityForResult(
                        new Intent("android.intent.action.PICK",
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        fragment.galleryRequestCode
                );
                break;
            }

            case 2: {
                DashboardFragment2 fragment = (DashboardFragment2) this.owner;
                int initialIndex = DashboardFragment2.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireMainActivity().showFragment(new ProfileEditFragment(), true, true);
                break;
            }

            case 3: {
                ScanQrFragment fragment = (ScanQrFragment) this.owner;
                int userId = ScanQrFragment.userId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The scan result returns to the fragment's onActivityResult with request code
                // 2020.
                fragment.startActivityForResult(new Intent(fragment.requireContext(), ZxingScannerActivity.class), 2020);
                break;
            }

            // Reached for every type other than 0 to 3; the reload uses the keyword stored on the
            // companion.
            default: {
                SalesHistoryFragment fragment = (SalesHistoryFragment) this.owner;
                int requestPage = SalesHistoryFragment.Companion.getRequestPage();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.loadSalesPage(SalesHistoryFragment.Companion.getKeyword());
            }
        }

    }

    public ButtonClickListener(int type, androidx.fragment.app.Fragment owner) {
        this.type = type;
        this.owner = owner;
    }
}
