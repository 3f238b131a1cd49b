/*
 * Drives the forgot-password screen. It inflates the layout and wires the phone field, clear icon,
 * send button, sign-in label and contact picker to listeners, then gets results back through the
 * ForgetPasswordCallback and ContactSelectionDelegate methods. onCreateView must run before either
 * getter, because it is the only place that assigns the phone field and the clear icon. onAttach
 * must run before a received OTP is handled, because that path uses the host activity. A received
 * OTP token is shown in a toast and passed, with the typed number, to the activity's sign-up
 * screen, while an error hides the loading view and shows one warning dialog.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.LogInSignUpActivity;
import com.welrera.merchant.data.vos.OTPStatusVO;
import com.welrera.merchant.data.vos.PhoneContactVO;
import com.welrera.merchant.network.requests.RegisterRequest;
import com.welrera.merchant.network.requests.UserLoginRequest;
import com.welrera.merchant.network.responses.ResetPasswordResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.adapter.DialogClickListener;
import app.profile.DrawableClickListener;
import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import app.click.ScreenClickListener;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.SettingsViewModel;

import app.delegate.ContactSelectionDelegate;

import app.callback.ForgetPasswordCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ForgetPasswordFragment extends Fragment implements ForgetPasswordCallback, ContactSelectionDelegate {
    public static final int DEFAULT_CODE = 0;
    public SettingsViewModel viewModel;
    public LogInSignUpActivity activity;
    public EditText etPhoneNo;
    public ImageView ivPhoneClear;
    /**
     * Views found by id for the current view hierarchy; onDestroyView empties it so no stale view
     * outlives its layout.
     */
    public LinkedHashMap<Integer, View> viewCache;
    public ArrayList pendingItems = new ArrayList<>();
    /**
     * A starting dialog that has never been shown, so showError can call isAdded before any error
     * has occurred; each new error replaces it.
     */
    public InfoDialog dialog = new InfoDialog("Information", "");

    public ForgetPasswordFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    // Looks up the loading view once and keeps it in the cache.
    public View findCachedViewById(int id) {
        LinkedHashMap<Integer, View> cache = this.viewCache;
        Integer key = R.id.vpLoading;
        View cachedView = cache.get(key);
        if (cachedView == null) {
            View root = this.getView();
            if (root != null) {
                cachedView = root.findViewById(R.id.vpLoading);
                if (cachedView != null) {
                    cache.put(key, cachedView);
                    return cachedView;
                }
            }
            // Reached when the fragment has no view yet or the layout lacks the loading view;
            // nothing is cached, so a later call tries the lookup again.
            cachedView = null;
        }
        return cachedView;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other host, so
        // this screen only works inside LogInSignUpActivity.
        this.activity = (LogInSignUpActivity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes of the same fragment.
        ViewModel model = new ViewModelProvider(this).get(SettingsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026ordViewModel::class.java)");
        this.viewModel = (SettingsViewModel) model;
        // Hands the view model this fragment as its view; the callback methods below are the ones
        // this class implements from ForgetPasswordCallback.
        this.viewModel.view = this;
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        View phoneView = view.findViewById(R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(phoneView, "view.findViewById(R.id.et_phone)");
        this.etPhoneNo = (EditText) phoneView;
        View clearView = view.findViewById(R.id.img_phone_no_clear);
        Intrinsics.checkNotNullExpressionValue(clearView, "view.findViewById(R.id.img_phone_no_clear)");
        this.ivPhoneClear = (ImageView) clearView;
        RelativeLayout lblSignIn = (RelativeLayout) view.findViewById(R.id.lblSignIn);
        lblSignIn.setOnClickListener(new ClickActionListener(22, this));
        this.getEtPhoneNo().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Blank also covers whitespace-only text, so "  " hides the clear icon (8 is
                // View.GONE), while "09" shows it.
                if (getEtPhoneNo().getText() == null || StringsKt.isBlank(getEtPhoneNo().getText()))
                    getIvPhoneClear().setVisibility(8);
                else
                    getIvPhoneClear().setVisibility(View.VISIBLE);
            }
        });
        // Touches on the field go to DrawableClickListener, which is given ClearPhoneAction as the
        // action to run.
        this.getEtPhoneNo().setOnTouchListener(new DrawableClickListener(new ClearPhoneAction()));

        this.getIvPhoneClear().setOnClickListener(new ClickDispatcher(22, this));
        MaterialButton btSend = (MaterialButton) view.findViewById(R.id.bt_send);
        btSend.setOnClickListener(new DialogClickListener(5, view, this));
        ImageView ivContactList = (ImageView) view.findViewById(R.id.iv_contact_list);
        ivContactList.setOnClickListener(new ScreenClickListener(26, this));
        return view;
    }

    @Override
    public void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The loading view is hidden first so the screen does not stay busy behind the dialog.
        this.findCachedViewById(R.id.vpLoading).setVisibility(8);
        try {
            // Skips the call while a warning dialog is already showing, so repeated errors never
            // stack dialogs.
            if (!this.dialog.isAdded()) {
                String title = this.getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_warning)");
                this.dialog = new InfoDialog(title, message);
                this.dialog.show(this.getParentFragmentManager(), "Dialog");
                // Not cancelable, so the user has to close the warning through the dialog itself
                // rather than by tapping outside it or pressing back.
                this.dialog.setCancelable(false);
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onResetPasswordSuccess(ResetPasswordResponse response) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; a recreated view must look them up
        // again.
        this.viewCache.clear();
    }

    @Override
    public void onOtpStatusReceived(OTPStatusVO otpResponse) {
        this.findCachedViewById(R.id.vpLoading).setVisibility(8);
        LogInSignUpActivity toastActivity = this.activity;
        if (toastActivity == null)
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        // Shows the received OTP token to the user for a short time.
        Toast.makeText(
                toastActivity,
                new StringBuilder().append("otp: ").append(otpResponse.getOtp_auth_data().getToken()).toString(), Toast.LENGTH_SHORT).show();
        // Request objects with empty fields are passed because showSignUpFragment takes them as
        // parameters; this screen has no registration or login data to put in them.
        RegisterRequest registerRequest = new RegisterRequest("", "", "", "", "", "", "", "", "", "", -1L, 1, -1L, -1L, -1L, "");
        UserLoginRequest loginRequest = new UserLoginRequest("", "", "", 0);
        LogInSignUpActivity signUpActivity = this.activity;
        if (signUpActivity == null)
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        // Opens the sign-up screen with the typed phone number and the OTP token from the same
        // response.
        signUpActivity.showSignUpFragment(this.getEtPhoneNo().getText().toString(), otpResponse.getOtp_auth_data().getToken(), registerRequest, false, false, loginRequest);
    }

    public EditText getEtPhoneNo() {
        EditText etPhoneNo = this.etPhoneNo;
        // Throws if called before onCreateView has assigned the field, for example from a callback
        // that arrives before the view exists.
        if (etPhoneNo == null)
            Intrinsics.throwUninitializedPropertyAccessException("etPhoneNo");
        return etPhoneNo;
    }

    public ImageView getIvPhoneClear() {
        ImageView ivPhoneClear = this.ivPhoneClear;
        if (ivPhoneClear == null)
            Intrinsics.throwUninitializedPropertyAccessException("ivPhoneClear");
        return ivPhoneClear;
    }


    @Override
    public void onContactSelected(PhoneContactVO item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // String.valueOf turns the contact's number into text whatever type getPhoneNumber
        // returns; the text replaces anything already typed.
        this.getEtPhoneNo().setText(String.valueOf(item.getPhoneNumber()));
    }

    /**
     * Function0 passed to DrawableClickListener. It returns Unit.INSTANCE because a Kotlin
     * Function0 must return a value.
     */
    final class ClearPhoneAction extends Lambda implements Function0 {

        ClearPhoneAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Clearing the text also fires the watcher's onTextChanged, which hides the icon as
            // well; hiding it here does not rely on that.
            getEtPhoneNo().setText("");
            getIvPhoneClear().setVisibility(8);
            return Unit.INSTANCE;
        }
    }
}
