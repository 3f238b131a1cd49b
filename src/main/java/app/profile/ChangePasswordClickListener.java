/*
 * Handles two clicks on the change-password screen, chosen by the mode passed in. Mode 0 checks
 * the three password fields and, if all are filled, sends a change request. Any other mode clears
 * the confirm field. Sending reads the user and session ids from the fragment's static fields and
 * posts the request through the API service. It passes the reply to a callback holding the
 * fragment's view model, then shows the progress overlay, which the fragment hides in its success,
 * session and error handlers.
 */
package app.profile;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrera.merchant.network.requests.ChangePasswordRequest;

import app.merchant.viewmodel.ChangePasswordCallback;
import app.merchant.viewmodel.ChangePasswordViewModel;
import api.ApiClient;

public final class ChangePasswordClickListener implements View.OnClickListener {
   /**
    * Selects the action: 0 submits the form, and every other value clears the confirm-password
    * field.
    */
   public final int mode;
   public final ChangePasswordFragment fragment;

   public ChangePasswordClickListener(ChangePasswordFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      ChangePasswordFragment target;
      String userId;
      switch (this.mode) {
         case 0:
            target = this.fragment;
            userId = ChangePasswordFragment.userId;
            // Only length is checked here, so a field holding just spaces counts as filled.
            if (target.getNewPasswordField().getText().length() != 0 && target.getCurrentPasswordField().getText().length() != 0 && target.getConfirmPasswordField().getText().length() != 0) {
               String currentPassword = target.getCurrentPasswordField().getText().toString();
               String newPassword = target.getNewPasswordField().getText().toString();
               String confirmPassword = target.getConfirmPasswordField().getText().toString();
               // Long.parseLong throws NumberFormatException while the static userId is still its
               // empty default, so it must be assigned before the form is submitted.
               ChangePasswordRequest request = new ChangePasswordRequest(Long.parseLong(userId), currentPassword, newPassword, confirmPassword);
               ChangePasswordViewModel viewModel = target.changePasswordViewModel;
               long parsedUserId = Long.parseLong(userId);
               String sessionId = ChangePasswordFragment.sessionId;
               // The call runs asynchronously; the overlay is shown straight after queuing it, and
               // the result arrives later through the callback.
               ApiClient.getService(false).changePassword(parsedUserId, sessionId, request).enqueue(new ChangePasswordCallback(viewModel));
               ConstraintLayout progress = target.progressView;

               progress.setVisibility(View.VISIBLE);
            } else {
               // Each empty field is marked separately rather than stopping at the first, so the
               // user sees every missing entry at once.
               if (target.getNewPasswordField().getText().length() == 0) {
                  target.getNewPasswordField().setError("Required");
               }

               if (target.getConfirmPasswordField().getText().length() == 0) {
                  target.getConfirmPasswordField().setError("Required");
               }

               if (target.getCurrentPasswordField().getText().length() == 0) {
                  target.getCurrentPasswordField().setError("Required");
               }
            }
            break;
         default:
            target = this.fragment;
            userId = ChangePasswordFragment.userId;
            // Empties the confirm field and hides its clear icon, which is the action the fragment
            // wires to that icon.
            target.getConfirmPasswordField().setText("");
            ImageView clearIcon = target.clearConfirmPasswordIcon;

            clearIcon.setVisibility(View.GONE);
      }

   }
}
