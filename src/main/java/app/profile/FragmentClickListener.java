/*
 * Dispatches clicks for several fragments by mode, casting the stored fragment to the type that
 * mode expects. Mode 0 clears the new-password field on ChangePasswordFragment, and 1 goes back
 * from ChangePinFragment. Mode 2 sends a manually typed phone number from ManualTransferFragment
 * for a QR status check. Any other value reloads the report in ReportFragment. Pairing a mode with
 * the wrong fragment type throws ClassCastException.
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.network.requests.QrCheckRequest;

import app.merchant.viewmodel.QrCheckViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
   public final int mode;
   public final Fragment fragment;

   public FragmentClickListener(int mode, Fragment fragment) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      TextInputEditText phoneField;
      Fragment target;
      int id;
      QrCheckViewModel model;
      String staticValue;
      switch (this.mode) {
         case 0:
            target = this.fragment;
            staticValue = ChangePasswordFragment.userId;
            ((ChangePasswordFragment)target).getNewPasswordField().setText("");
            ((ChangePasswordFragment)target).getClearNewPasswordIcon().setVisibility(View.GONE);
            break;
         case 1:
            target = this.fragment;
            staticValue = ChangePinFragment.sessionId;
            MainActivity host = ((ChangePinFragment)target).activity;

            host.onBackPressed();
            break;
         case 2:
            target = this.fragment;
            boolean cashIn = ManualTransferFragment.cashIn;
            View root = ((ManualTransferFragment)target).rootView;

            // The typed number is kept on the fragment, and the same field is read again below for
            // the request.
            phoneField = (TextInputEditText)root.findViewById(R.id.edittxtPhoneNo);
            ((ManualTransferFragment)target).phoneNo = String.valueOf(phoneField.getText());
            model = ((ManualTransferFragment)target).viewModel;
            // Throws NullPointerException if the fragment has no view model yet, before anything
            // is sent.
            Intrinsics.checkNotNull(model);
            id = ScanQrFragment.userId;
            staticValue = ScanQrFragment.authToken;
            View phoneRoot = ((ManualTransferFragment)target).rootView;

            String phone = String.valueOf(((TextInputEditText)phoneRoot.findViewById(R.id.edittxtPhoneNo)).getText());
            // Uses ScanQrFragment's static user id and token; this manual path passes 1 where the
            // scanner path in ScanQrFragment passes 0.
            model.checkQrStatus((long)id, staticValue, new QrCheckRequest(phone, 1));
            root = ((ManualTransferFragment)target).rootView;

            // The overlay is shown only after the request has been handed to the view model.
            root.findViewById(R.id.vpLoading).setVisibility(View.VISIBLE);
            break;
         default:
            target = this.fragment;
            staticValue = ReportFragment.userId;
            ((ReportFragment)target).findCachedView(R.id.vpLoading).setVisibility(View.VISIBLE);
            ((ReportFragment)target).requestReport(ReportFragment.yearAndMonth, ReportFragment.startDay, ReportFragment.endDay);
      }

   }
}
