/*
 * Drives the agent login screen and what follows a login attempt. onAttach keeps the host
 * LogInSignUpActivity, onCreateView inflates the layout and ties each input to its clear icon, and
 * onActivityCreated takes a fragment-scoped AgentLoginPresenterImpl, points its view at this
 * fragment and wires the login, sign-up and forgot-password taps. The overridden callbacks then do
 * one of three things. They hide the loading view and show a warning dialog, or they send the user
 * to the OTP step through the host activity, or they finish the login in onLoginSuccess, which
 * saves the session, sets global ids, starts a device-token update and opens MainActivity.
 */
package app.auth;

import app.account.ClearTextClickListener;
import app.account.InvoiceFieldClearListener;
import app.account.MultiFieldClearListener;
import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import app.click.ScreenClickListener;
import app.click.ViewClickListener;
import app.config.AppConstants;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.SettingsViewModel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.callback.ErrorCallback;
import app.callback.ForgetPasswordCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.LogInSignUpActivity;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.data.vos.LoginOtpData;
import com.welrera.merchant.data.vos.LoginOtpVO;
import com.welrera.merchant.data.vos.OTPStatusVO;
import com.welrera.merchant.data.vos.PhoneContactVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.RegisterRequest;
import com.welrera.merchant.network.requests.UserLoginRequest;
import com.welrera.merchant.network.responses.ResetPasswordResponse;

import app.delegate.ContactSelectionDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.presenter.AgentLoginPresenter;
import app.presenter.AgentLoginPresenterImpl;

import app.helpers.UserSessionStore;

/**
 * A simple [Fragment] subclass.
 */
public final class AgentLoginFragment extends Fragment implements ErrorCallback, ForgetPasswordCallback, ContactSelectionDelegate {
    public static final int DEFAULT_CODE = 0;
    /**
     * Id-to-view cache used by findCachedView; onDestroyView empties it so views from a torn-down
     * layout are never handed back after the fragment's view is rebuilt.
     */
    public LinkedHashMap _$_findViewCache;
    /**
     * Placeholder whose isAdded() is false at first, so the first showDialog call goes on to show
     * a dialog; showDialog replaces this field with a new dialog for each message it shows.
     */
    public InfoDialog infoDialog = new InfoDialog("Information", "");
    public ArrayList errors = new ArrayList();
    /**
     * Set in onAttach and read through getLogInActivity, which throws while it is still unset.
     */
    public LogInSignUpActivity activity;
    /**
     * Filled by onLoginSuccess with the logged-in agent's data, which every later step of that
     * method reads back from here.
     */
    public UserAgentDataVO userInfo;
    /**
     * Obtained in onActivityCreated, so it is null before that callback has run.
     */
    public AgentLoginPresenter presenter;
    /**
     * Phone field kept from onCreateView so onContactSelected can write a picked number into it.
     */
    public TextInputEditText phoneNoEditText;

    public AgentLoginFragment() {
        this._$_findViewCache = new LinkedHashMap();
    }

    // Looks up a view under the fragment's root view, caching found views by id.
    public final View findCachedView(int id) {
        // A view is cached only once found; a miss returns null and is looked up again next time,
        // and while getView() is null (before onCreateView returns or after the view is destroyed)
        // every lookup misses.
        LinkedHashMap cache = this._$_findViewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null || (view = rootView.findViewById(id)) == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }

    public final LogInSignUpActivity getLogInActivity() {

        LogInSignUpActivity logInSignUpActivity = this.activity;
        if (logInSignUpActivity != null) {
            return logInSignUpActivity;
        } else {
            // Throws UninitializedPropertyAccessException when onAttach has not run yet; the throw
            // on the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void showDialog(String message) {
        // Any exception while building or showing the dialog is swallowed, so the message simply
        // does not appear.
        try {
            // While a dialog is already showing, a new message is dropped rather than queued or
            // appended.
            if (!this.infoDialog.isAdded()) {
                String string = getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_warning)");
                // Each message gets a fresh dialog titled with the warning string;
                // setCancelable(false) after show means back press or an outside tap cannot
                // dismiss it.
                InfoDialog infoDialog2 = new InfoDialog(string, message);
                this.infoDialog = infoDialog2;
                infoDialog2.show(getFragmentManager(), "Dialog");
                this.infoDialog.setCancelable(false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs after onCreateView, so getView() is set and findCachedView can reach login_btn,
     * txtsignup and tv_forgetPassword.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the presenter to this fragment, so the same instance
        // survives a configuration change; its view reference is set again each time to the
        // current fragment.
        ViewModel viewModel2 = new ViewModelProvider(this).get(AgentLoginPresenterImpl.class);
        Intrinsics.checkNotNullExpressionValue(viewModel2, "ViewModelProvider(this).\u2026resenterImpl::class.java)");
        this.presenter = (AgentLoginPresenter) viewModel2;
        ((AgentLoginPresenterImpl) this.presenter).view = this;

        ((MaterialButton) findCachedView(R.id.login_btn)).setOnClickListener((new ClickDispatcher(23, this)));
        ((TextView) findCachedView(R.id.txtsignup)).setOnClickListener((new ViewClickListener(21,this)));
        ((TextView) findCachedView(R.id.tv_forgetPassword)).setOnClickListener((new ScreenClickListener(27, this)));
    }


    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the host to be a LogInSignUpActivity; any other host throws
        // ClassCastException here.
        this.activity = (LogInSignUpActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // A SettingsViewModel scoped to this fragment also receives this fragment as its view.
        ViewModel viewModel2 = new ViewModelProvider(this).get(SettingsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel2, "ViewModelProvider(this).\u2026ordViewModel::class.java)");
        ((SettingsViewModel) viewModel2).view = this;

        // getView() is still null while this method runs, so every lookup below goes through the
        // freshly inflated view instead of findCachedView.
        View view = inflater.inflate(R.layout.login_layout, container, false);
        ((TextInputEditText) view.findViewById(R.id.phone_edttxt)).addTextChangedListener(new PhoneTextWatcher(view));
        ((TextInputEditText) view.findViewById(R.id.pin_edittxt)).addTextChangedListener(new PinTextWatcher(view));
        ((TextInputEditText) view.findViewById(R.id.login_id_edttxt)).addTextChangedListener(new LoginIdTextWatcher(view));

        // Watchers react only to later edits, so each clear icon's starting visibility is set here
        // from the text already present; empty or whitespace-only text hides the icon.
        Editable phoneText = ((TextInputEditText) view.findViewById(R.id.phone_edttxt)).getText();
        if (phoneText != null && !StringsKt.isBlank(phoneText)) {
            ((ImageView) view.findViewById(R.id.img_phone_no_clear)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) view.findViewById(R.id.img_phone_no_clear)).setVisibility(View.GONE);
        }

        Editable loginIdText = ((TextInputEditText) view.findViewById(R.id.login_id_edttxt)).getText();
        if (loginIdText != null && !StringsKt.isBlank(loginIdText)) {
            ((ImageView) view.findViewById(R.id.img_login_id_clear)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) view.findViewById(R.id.img_login_id_clear)).setVisibility(View.GONE);
        }

        Editable pinText = ((TextInputEditText) view.findViewById(R.id.pin_edittxt)).getText();
        if (pinText != null && !StringsKt.isBlank(pinText)) {
            ((ImageView) view.findViewById(R.id.img_pin_clear)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) view.findViewById(R.id.img_pin_clear)).setVisibility(View.GONE);
        }

        ((ImageView) view.findViewById(R.id.img_phone_no_clear)).setOnClickListener((new MultiFieldClearListener(view, 4)));
        ((ImageView) view.findViewById(R.id.img_pin_clear)).setOnClickListener((new InvoiceFieldClearListener(view, 4)));
        ((ImageView) view.findViewById(R.id.img_login_id_clear)).setOnClickListener(new ClearTextClickListener(view,2));
        ((ImageView) view.findViewById(R.id.iv_contact_list)).setOnClickListener((new ClickActionListener(23, this)));

        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.phone_edttxt);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "view.phone_edttxt");
        this.phoneNoEditText = textInputEditText;
        return view;
    }

    @Override
    public final void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // This hides the loading view, as onLoginListError does.
        findCachedView(R.id.vpLoading).setVisibility(View.GONE);
        showDialog(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this._$_findViewCache.clear();
    }

    @Override
    public final void onOtpStatusReceived(OTPStatusVO OTPVerification) {
        // Shows the loading view before handing off to the sign-up step; nothing in this method
        // hides it again.
        findCachedView(R.id.vpLoading).setVisibility(View.VISIBLE);
        // The RegisterRequest here is blank apart from its numeric fields; the login id, phone and
        // password typed on this screen travel separately in the UserLoginRequest.
        RegisterRequest request = new RegisterRequest("", "", "", "", "", "", "", "", "", "", -1L, 1, 0L, 0L, 0L, null, 61440, null);
        // The login request is rebuilt from the three fields' text at the moment this callback
        // runs, with the same trailing 1 that onLoginOtp uses.
        UserLoginRequest loginRequest = new UserLoginRequest(String.valueOf(((TextInputEditText) findCachedView(R.id.login_id_edttxt)).getText()), String.valueOf(((TextInputEditText) findCachedView(R.id.phone_edttxt)).getText()), String.valueOf(((TextInputEditText) findCachedView(R.id.pin_edittxt)).getText()), 1);
        // The phone passed on is the one typed in phone_edttxt, whereas onLoginOtp passes the
        // destination phone taken from the server's OTP data.
        getLogInActivity().showSignUpFragment(String.valueOf(((TextInputEditText) findCachedView(R.id.phone_edttxt)).getText()), OTPVerification.getOtp_auth_data().getToken(), request, false, true, loginRequest);
    }

    @Override
    public final void onLoginOtp(String message, LoginOtpVO loginOtpVO) {
        // Both parameters must be non-null; otherwise these checks throw before any branch runs.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(loginOtpVO, "loginOtpVO");
        // Goes home only when user_info is present and its agentId is not -1; otherwise the OTP
        // screen opens with the destination phone and token, and logs in again once it is verified.
        if (loginOtpVO.getUser_info() != null && !(loginOtpVO.getUser_info() != null && loginOtpVO.getUser_info().getAgentId() == -1)) {
            UserAgentDataVO user_info = loginOtpVO.getUser_info();
            Intrinsics.checkNotNull(user_info);
            onLoginSuccess(message, user_info);
        } else {
            // This branch's RegisterRequest differs from the one in onOtpStatusReceived: its three
            // later numeric fields are -1 and it ends with an empty string.
            RegisterRequest request = new RegisterRequest("", "", "", "", "", "", "", "", "", "", -1L, 1, -1L, -1L, -1L, "");
            // As in onOtpStatusReceived, login id, phone and password are read from the fields
            // when this callback runs.
            UserLoginRequest loginRequest = new UserLoginRequest(String.valueOf(((TextInputEditText) findCachedView(R.id.login_id_edttxt)).getText()), String.valueOf(((TextInputEditText) findCachedView(R.id.phone_edttxt)).getText()), String.valueOf(((TextInputEditText) findCachedView(R.id.pin_edittxt)).getText()), 1);
            LogInSignUpActivity activity = getLogInActivity();
            // When otp_auth_data is null, String.valueOf turns the missing phone and token into
            // the text "null" instead of throwing.
            LoginOtpData destPhoneData = loginOtpVO.getOtp_auth_data();
            String destPhone = String.valueOf(destPhoneData != null ? destPhoneData.getDestPhone() : null);
            LoginOtpData otp_auth_data = loginOtpVO.getOtp_auth_data();
            activity.showSignUpFragment(destPhone, String.valueOf(otp_auth_data != null ? otp_auth_data.getToken() : null), request, false, true, loginRequest);
        }
    }

    /**
     * Completes a login: keeps the agent data, shows a toast of "Login " plus message, packs the
     * agent's fields as strings into the MainActivity intent, saves the user, publishes agentId
     * and sessionId in AppConstants, starts a device-token update, then opens MainActivity and
     * finishes the login activity.
     */
    public final void onLoginSuccess(String message, UserAgentDataVO passenger) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(passenger, "passenger");
        this.userInfo = passenger;
        Log.d("agentId", String.valueOf(passenger.getAgentId()));
        UserAgentDataVO userAgentDataVO = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO);
        Toast.makeText(getLogInActivity(), "Login " + message, Toast.LENGTH_SHORT).show();
        Intent homeIntent = new Intent(getLogInActivity(), MainActivity.class);
        Bundle bundle = new Bundle();
        UserAgentDataVO userAgentDataVO2 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO2);
        // Every extra is a String, so numeric values are turned to text here; for example, an
        // agent id of 42 travels as "42".
        bundle.putString("agentId", String.valueOf(userAgentDataVO2.getAgentId()));
        UserAgentDataVO userAgentDataVO3 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO3);
        bundle.putString("usessionId", userAgentDataVO3.getSessionId());
        UserAgentDataVO userAgentDataVO4 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO4);
        bundle.putString("name", userAgentDataVO4.getName());
        UserAgentDataVO userAgentDataVO5 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO5);
        bundle.putString("phone", userAgentDataVO5.getPhoneNo());
        UserAgentDataVO userAgentDataVO6 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO6);
        bundle.putString("userimage", userAgentDataVO6.getProfileImage());
        UserAgentDataVO userAgentDataVO7 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO7);
        bundle.putString("balance", String.valueOf(userAgentDataVO7.getRemainingBalance()));
        UserAgentDataVO userAgentDataVO8 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO8);
        bundle.putString("balancedesc", userAgentDataVO8.getRemainingBalanceDesc().toString());
        homeIntent.putExtras(bundle);
        // The user is stored twice, once through saveUser and once as Gson JSON under the
        // "PRODUCT" key; apply() writes that preference in the background, and a null editor skips
        // the write.
        Gson jsonConverter = UserSessionStore.jsonConverter;
        UserAgentDataVO userAgentDataVO9 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO9);
        UserSessionStore.saveUser(userAgentDataVO9);
        UserAgentDataVO userAgentDataVO9b = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO9b);
        SharedPreferences.Editor editor = UserSessionStore.prefsEditor.putString("PRODUCT", jsonConverter.toJson(userAgentDataVO9b));
        if (editor != null) {
            editor.apply();
        }
        UserAgentDataVO userAgentDataVO10 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO10);
        String valueOf = String.valueOf(userAgentDataVO10.getAgentId());
        Intrinsics.checkNotNullParameter(valueOf, "<set-?>");
        AppConstants.agentId = valueOf;
        UserAgentDataVO userAgentDataVO11 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO11);
        String sessionId2 = userAgentDataVO11.getSessionId();
        // A null session id makes checkNotNullParameter throw here, stopping the login before
        // MainActivity opens; the phone is checked the same way just below.
        Intrinsics.checkNotNullParameter(sessionId2, "<set-?>");
        AppConstants.sessionId = sessionId2;
        UserAgentDataVO userAgentDataVO12 = this.userInfo;
        Intrinsics.checkNotNull(userAgentDataVO12);
        String phone = userAgentDataVO12.getPhoneNo();
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        // The id is parsed back from the string just stored from a number, so 42 becomes "42" and
        // returns as 42L.
        long agentId = Long.parseLong(AppConstants.agentId);
        String sessionId3 = AppConstants.sessionId;
        // The instance-id fetch is asynchronous, so the token update may finish after MainActivity
        // has started; agentId and sessionId are captured now and passed to its listener.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new UpdateTokenListener(agentId, sessionId3));
        Intrinsics.checkNotNullExpressionValue(getLogInActivity().getApplicationContext(), "this.activity.applicationContext");
        homeIntent.putExtras(bundle);
        homeIntent.setFlags(268468224);
        // finish() right after startActivity closes the login screen, so pressing back in
        // MainActivity does not return here.
        startActivity(homeIntent);
        getLogInActivity().finish();
    }


    @Override
    public final void onLoginListError(int code, String message, List errorList) {
        String str;
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(errorList, "errorList");
        // The loading view is hidden before the dialog, as in showError, so the screen is usable
        // again after dismissal.
        findCachedView(R.id.vpLoading).setVisibility(View.GONE);
        // Code 500 shows the no-connection string instead of the server text; any other code, for
        // example 401, shows message exactly as given.
        if (code == 500) {
            str = getString(R.string.str_no_connection);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.str_no_connection)");
        } else {
            str = message;
        }
        showDialog(str);
    }

    @Override
    public final void onContactSelected(PhoneContactVO item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // phoneNoEditText is set in onCreateView, so a selection arriving before that throws
        // UninitializedPropertyAccessException; setText fires PhoneTextWatcher, so the clear icon
        // appears for a non-blank number.
        TextView next = phoneNoEditText;
        if (next != null) {
            next.setText(String.valueOf(item.getPhoneNumber()));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("phoneNoEditText");
        throw null;
    }


    @Override
    public final void onResetPasswordSuccess(ResetPasswordResponse response) {
    }
}
