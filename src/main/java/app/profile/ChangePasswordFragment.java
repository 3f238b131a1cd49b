/*
 * Shows the change-password form inside the host MainActivity and reacts to the outcome of the
 * request. onCreateView inflates the layout and takes a view model scoped to the activity,
 * registering this fragment as its view. It then looks up the fields, clear icons, buttons and
 * progress overlay. Text watchers show each field's clear icon only while it holds non-blank text,
 * and listeners built with mode numbers handle submit and clearing. The success, session-expired
 * and error callbacks all hide the overlay: success also shows a toast and goes back, while error
 * opens a warning dialog that cannot be cancelled.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;

import java.util.LinkedHashMap;

import app.click.ClickActionListener;
import app.click.ViewClickListener;
import app.dialog.InfoDialog;
import app.callback.ChangePasswordView;
import app.merchant.viewmodel.ChangePasswordViewModel;
import kotlin.text.StringsKt;

public final class ChangePasswordFragment extends Fragment implements ChangePasswordView {
   /**
    * Static, so every instance shares the last value assigned; both stay empty until set, and the
    * click listener parses userId as a long when submitting.
    */
   public static String sessionId = "";
   public static String userId = "";
   public LinkedHashMap viewCache = new LinkedHashMap();
   public EditText currentPasswordField;
   public EditText newPasswordField;
   public EditText confirmPasswordField;
   public ImageView clearCurrentPasswordIcon;
   public ImageView clearNewPasswordIcon;
   public ImageView clearConfirmPasswordIcon;
   public Button confirmButton;
   public Button cancelButton;
   public ConstraintLayout progressView;
   public ChangePasswordViewModel changePasswordViewModel;
   public MainActivity activity;
   /**
    * Starts as an empty dialog so isAdded can be checked before any error occurs; onError replaces
    * it with one carrying the real message.
    */
   public InfoDialog warningDialog = new InfoDialog("Warning", "");

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The cast throws ClassCastException unless the host is MainActivity; the success handler
      // uses this reference for the toast and back navigation.
      this.activity = (MainActivity)context;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(R.layout.change_password, container, false);
      // Scoped to the activity rather than the fragment, so the same instance is returned when the
      // view is recreated; setting view each time points it at the current fragment.
      this.changePasswordViewModel = new ViewModelProvider(this.activity).get(ChangePasswordViewModel.class);
      ChangePasswordViewModel model = this.changePasswordViewModel;

      model.view = this;
      View found = v.findViewById(R.id.et_new_password);
      this.newPasswordField = (EditText)found;
      found = v.findViewById(R.id.et_current_password);
      this.currentPasswordField = (EditText)found;
      found = v.findViewById(R.id.et_confirm_password);
      this.confirmPasswordField = (EditText)found;
      found = v.findViewById(R.id.iv_clear_current_pwd);
      this.clearCurrentPasswordIcon = (ImageView)found;
      found = v.findViewById(R.id.iv_clear_new_pwd);
      this.clearNewPasswordIcon = (ImageView)found;
      found = v.findViewById(R.id.iv_clear_confirm_pwd);
      this.clearConfirmPasswordIcon = (ImageView)found;
      found = v.findViewById(R.id.vpLoading);
      this.progressView = (ConstraintLayout)found;
      found = v.findViewById(R.id.bt_confirm);
      this.confirmButton = (Button)found;
      found = v.findViewById(R.id.bt_cancel);
      this.cancelButton = (Button)found;
      // Watchers are added only after the fields are looked up, because the getters return
      // whatever the fields hold.
      this.getCurrentPasswordField().addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Blank means empty or whitespace only, so typing spaces keeps the icon hidden;
            // visibility 0 is VISIBLE and 8 is GONE.
            if (ChangePasswordFragment.this.getCurrentPasswordField().getText() != null && !StringsKt.isBlank(ChangePasswordFragment.this.getCurrentPasswordField().getText())) {
               ImageView clearIcon = ChangePasswordFragment.this.clearCurrentPasswordIcon;

               clearIcon.setVisibility(0);
            } else {
               ImageView clearIcon = ChangePasswordFragment.this.clearCurrentPasswordIcon;

               clearIcon.setVisibility(8);
            }

         }
      });
      this.getNewPasswordField().addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ChangePasswordFragment.this.getNewPasswordField().getText() != null && !StringsKt.isBlank(ChangePasswordFragment.this.getNewPasswordField().getText())) {
               ChangePasswordFragment.this.getClearNewPasswordIcon().setVisibility(View.VISIBLE);
            } else {
               ChangePasswordFragment.this.getClearNewPasswordIcon().setVisibility(View.GONE);
            }

         }
      });
      this.getConfirmPasswordField().addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ChangePasswordFragment.this.getConfirmPasswordField().getText() != null && !StringsKt.isBlank(ChangePasswordFragment.this.getConfirmPasswordField().getText())) {
               ImageView clearIcon = ChangePasswordFragment.this.clearConfirmPasswordIcon;

               clearIcon.setVisibility(0);
            } else {
               ImageView clearIcon = ChangePasswordFragment.this.clearConfirmPasswordIcon;

               clearIcon.setVisibility(8);
            }

         }
      });
      Button button = this.confirmButton;

      // Mode 0 of ChangePasswordClickListener validates and submits; mode 1 on the confirm icon
      // below clears that field.
      button.setOnClickListener(new ChangePasswordClickListener(this, 0));
      button = this.cancelButton;

      button.setOnClickListener(new ViewClickListener(25, this));
      // Mode 0 of FragmentClickListener empties the new-password field and hides this icon.
      this.getClearNewPasswordIcon().setOnClickListener(new FragmentClickListener(0, this));
      ImageView clearIcon = this.clearCurrentPasswordIcon;

      clearIcon.setOnClickListener(new ClickActionListener(26, this));
      clearIcon = this.clearConfirmPasswordIcon;

      clearIcon.setOnClickListener(new ChangePasswordClickListener(this, 1));
      return v;
   }

   @Override
   public void onChangePasswordSuccess(String message) {
      ConstraintLayout progress = this.progressView;

      progress.setVisibility(View.GONE);
      MainActivity host = this.activity;

      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(host, message, 0).show();
      host = this.activity;

      // Leaves the screen once the server reports success.
      host.onBackPressed();
   }

   @Override
   public void onSessionExpired(String result) {
      // Only the overlay is hidden; the result text is not shown to the user.
      ConstraintLayout progress = this.progressView;

      progress.setVisibility(View.GONE);
   }

   @Override
   public void onError(String message) {
      ConstraintLayout progress = this.progressView;

      progress.setVisibility(View.GONE);

      // Any exception from building or showing the dialog is caught and dropped, so in that case
      // no message appears.
      try {
         // Skips when a warning is already showing, so repeated errors do not stack dialogs.
         if (!this.warningDialog.isAdded()) {
            String title = this.getString(R.string.str_warning);
            this.warningDialog = new InfoDialog(title, message);
            this.warningDialog.show(this.getChildFragmentManager(), "Dialog");
            this.warningDialog.setCancelable(false);
         }
      } catch (Exception e) {
      }

   }

   /**
    * These getters return the views assigned in onCreateView, and null if called before it.
    */
   public final EditText getConfirmPasswordField() {
      EditText field = this.confirmPasswordField;

      return field;
   }

   public final EditText getCurrentPasswordField() {
      EditText field = this.currentPasswordField;

      return field;
   }

   public final EditText getNewPasswordField() {
      EditText field = this.newPasswordField;

      return field;
   }

   public final ImageView getClearNewPasswordIcon() {
      ImageView icon = this.clearNewPasswordIcon;

      return icon;
   }
}
