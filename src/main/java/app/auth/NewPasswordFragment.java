/*
 * Collects and confirms the new password and sends it through SettingsViewModel, whose results
 * come back through the ForgetPasswordCallback methods. Each password field has a clear icon that
 * shows only while the field holds non-blank text. The LogInSignUpActivity host, captured in
 * onAttach, receives the switch back to login after success. Result callbacks find the loading
 * overlay through findCachedView, whose cache covers one view lifetime and is emptied in
 * onDestroyView.
 */
package app.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.LogInSignUpActivity;
import com.welrera.merchant.data.vos.OTPStatusVO;
import com.welrera.merchant.network.responses.ResetPasswordResponse;

import java.util.LinkedHashMap;

import app.callback.ForgetPasswordCallback;
import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import app.click.ViewClickListener;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.SettingsViewModel;

/**
 * Last step of the forgotten-password flow: the user sets a new password for the account that the
 * OTP step verified (userId and resetToken).
 */
public final class NewPasswordFragment extends Fragment implements ForgetPasswordCallback {
    public static String userId = "";
    public static String resetToken = "";
    public SettingsViewModel forgetPasswordViewModel;
    public LogInSignUpActivity activity;
    public EditText etNewPassword;
    public EditText etConfirmPassword;
    public ImageView ivNewPwdClear;
    public ImageView ivConfirmPwdClear;
    public InfoDialog dialog = new InfoDialog("Information", "");
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns the cached view for an id. Otherwise it searches the current view and caches the
     * result only when found, so a missing id is searched again next time. It returns null when
     * nothing is cached and the fragment has no view.
     */
    public final View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is LogInSignUpActivity.
        // onResetPasswordSuccess relies on it to show the login screen.
        this.activity = (LogInSignUpActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        forgetPasswordViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        // The ViewModel reports to whichever fragment instance last assigned itself here.
        forgetPasswordViewModel.view = this;
        View view = inflater.inflate(R.layout.fragment_new_password, container, false);
        etNewPassword = view.findViewById(R.id.et_new_password);
        etConfirmPassword = view.findViewById(R.id.et_confirm_password);
        ivNewPwdClear = view.findViewById(R.id.iv_new_pwd_clear);
        ivConfirmPwdClear = view.findViewById(R.id.iv_confirm_pwd_clear);
        // Each watcher drives only the clear icon of its own field.
        etNewPassword.addTextChangedListener(new ClearIconWatcher(ivNewPwdClear));
        etConfirmPassword.addTextChangedListener(new ClearIconWatcher(ivConfirmPwdClear));
        ivNewPwdClear.setOnClickListener(new ClickDispatcher(25, this));
        ivConfirmPwdClear.setOnClickListener(new ClickActionListener(24, this));
        view.findViewById(R.id.bt_reset_password).setOnClickListener(new ViewClickListener(23, this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy. Clearing the cache stops them being
        // returned after the view is created again.
        viewCache.clear();
    }

    @Override
    public void onResetPasswordSuccess(ResetPasswordResponse response) {
        findCachedView(R.id.vpLoading).setVisibility(View.GONE);
        // The server message appears as a short toast before the activity switches to the login
        // fragment.
        Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        activity.showLoginFragment();
    }

    @Override
    public void onOtpStatusReceived(OTPStatusVO otpStatus) {
        // Only stops the loading indicator; the OTP status itself is not used in this step.
        findCachedView(R.id.vpLoading).setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        findCachedView(R.id.vpLoading).setVisibility(View.GONE);
        try {
            // If a warning is already showing, the new message is dropped. An exception while
            // showing the dialog is swallowed.
            if (!dialog.isAdded()) {
                dialog = new InfoDialog(getString(R.string.str_warning), message);
                dialog.show(getParentFragmentManager(), "Dialog");
                dialog.setCancelable(false);
            }
        } catch (Exception ignored) {
        }
    }

    static final class ClearIconWatcher implements TextWatcher {
        private final ImageView clearIcon;

        ClearIconWatcher(ImageView clearIcon) {
            this.clearIcon = clearIcon;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text is trimmed before the check, so whitespace-only text hides the icon. For
            // example, three spaces give GONE, while " a " gives VISIBLE.
            clearIcon.setVisibility(s.toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
