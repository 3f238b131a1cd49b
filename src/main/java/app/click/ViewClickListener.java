/*
 * Routes clicks for many screens and dialogs through one listener. The constructor fixes an
 * integer type code and a target object, and onClick casts target to the class that code expects
 * and acts on it. Most codes close a dialog, finish an activity or go back; others clear a field,
 * open a screen, or start a network request whose callback is built around a view model. A type
 * and target that do not match throw ClassCastException at click time, and any code outside 0 to
 * 27 treats target as a SalesListFragment.
 */
package app.click;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.auth.AgentLoginFragment;
import app.auth.NewPasswordFragment;
import app.auth.OtpFragment;
import app.auth.SignUpFragment;
import app.account.BalanceTransferFragment;
import app.dialog.ConfirmationDialog;
import app.dialog.ContactPickerDialog;
import app.dialog.InfoDialog;
import app.dialog.InfoDialog2;
import app.dialog.InformationDialog;
import app.dialog.LanguageDialog;
import app.dialog.PictureSourceDialog;
import app.dialog.TopUpConfirmDialog;
import app.merchant.viewmodel.CheckSignUpCallback;
import app.merchant.viewmodel.ContactListViewModel;
import app.merchant.viewmodel.LoginViewModel;
import app.merchant.viewmodel.OtpResendCallback;
import app.merchant.viewmodel.OtpResendRetryCallback;
import app.merchant.viewmodel.ResetPasswordCallback;
import app.merchant.viewmodel.SettingsViewModel;
import app.profile.ChangePasswordFragment;
import app.profile.CustomerTopupFragment;
import app.profile.ReportFragment;
import sales.SalesListFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.CheckVersionUpdateActivity;
import com.welrera.merchant.activities.ContactListActivity;
import com.welrera.merchant.activities.HistoryDetailActivity;
import com.welrera.merchant.activities.LogInSignUpActivity;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.activities.NotificationDetailActivity;
import com.welrera.merchant.activities.QrImageActivity;
import com.welrera.merchant.activities.TransferActivity;
import com.welrera.merchant.activities.TransferContactActivity;
import com.welrera.merchant.activities.UpgradeMerchantActivity;
import com.welrera.merchant.activities.UserGuideWebActivity;
import com.welrera.merchant.activities.V2HelpCenterActivity;
import com.welrera.merchant.activities.WebViewActivity;
import com.welrera.merchant.activities.ZxingScannerActivity;
import com.welrera.merchant.network.requests.ContactListRequest;
import com.welrera.merchant.network.requests.OTPResendRequest;
import com.welrera.merchant.network.requests.PhoneNoReqest;
import com.welrera.merchant.network.requests.ResetPasswordRequest;

import api.ApiClient;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selects the switch case and must agree with the class of target.
     */
    public final int type;
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched pair fails only when the view is clicked.
     */
    public ViewClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                CheckVersionUpdateActivity activity = (CheckVersionUpdateActivity) target;
                activity.finish();
                break;
            // Searches contacts with the current search text; String.valueOf turns a null field
            // text into "null". A missing view model throws before any request is made or loading
            // is shown.
            case 1: {
                ContactListActivity contactListActivity = (ContactListActivity) target;
                ContactListViewModel viewModel = contactListActivity.viewModel;
                if (viewModel == null) {
                    throw new IllegalStateException("mViewModel has not been initialized");
                }

                viewModel.loadContactList((long) contactListActivity.userAgent.getAgentId(), contactListActivity.userAgent.getSessionId(), new ContactListRequest(String.valueOf(((TextInputEditText) contactListActivity.findCachedView(R.id.et_search)).getText())));
                // showLoading runs only after the request has been queued.
                contactListActivity.showLoading();
                break;
            }
            case 2:
                HistoryDetailActivity historyDetailActivity = (HistoryDetailActivity) target;
                historyDetailActivity.finish();
                break;
            case 3:
                NotificationDetailActivity notificationDetailActivity = (NotificationDetailActivity) target;
                notificationDetailActivity.finish();
                break;
            case 4:
                QrImageActivity qrImageActivity = (QrImageActivity) target;
                qrImageActivity.finish();
                break;
            case 5:
                // Clears the phone number field.
                TransferActivity transferActivity = (TransferActivity) target;
                ((TextInputEditText) transferActivity.findViewCached(R.id.top_up_phone_number)).setText("");
                break;
            case 6:
                TransferContactActivity transferContactActivity = (TransferContactActivity) target;
                // The isAdded guard stops a second tap from adding the same dialog fragment again
                // while it is already showing.
                if (!transferContactActivity.dialog.isAdded()){
                    transferContactActivity.dialog.show(transferContactActivity.getSupportFragmentManager(),"NewContact");
                }
                break;
            case 7:
                UpgradeMerchantActivity upgradeMerchantActivity = (UpgradeMerchantActivity) target;
                // Records slot 2 before checkCameraPermission runs.
                upgradeMerchantActivity.selectedImageSlot = 2;
                upgradeMerchantActivity.checkCameraPermission();
                break;
            case 8:
                // Clears the web view's stored SSL choices before closing the guide.
                UserGuideWebActivity userGuideWebActivity = (UserGuideWebActivity) target;
                ((WebView) userGuideWebActivity.findViewCached(R.id.web_view)).clearSslPreferences();
                userGuideWebActivity.finish();
                break;
            case 9:
                V2HelpCenterActivity v2HelpCenterActivity = (V2HelpCenterActivity) target;
                Intent intent = new Intent(v2HelpCenterActivity, WebViewActivity.class);
                // The page opened is whatever text tvWeb currently shows, passed as the "url"
                // extra.
                intent.putExtra("url", ((AppCompatTextView) v2HelpCenterActivity.findViewCached(R.id.tvWeb)).getText().toString());
                v2HelpCenterActivity.startActivity(intent);
                break;
            case 10:
                ZxingScannerActivity zxingScannerActivity = (ZxingScannerActivity) target;
                // finish only schedules closing, so the scanner view is still reachable for
                // turning the flash off.
                zxingScannerActivity.finish();
                ((ZXingScannerView) zxingScannerActivity.findCachedViewById(R.id.zxing_scanner_view)).setFlash(false);
                break;
            case 11:
                InfoDialog infoDialog = (InfoDialog) target;
                infoDialog.dismiss();
                break;
            case 12: {
                InfoDialog2 infoDialog2 = (InfoDialog2) target;
                infoDialog2.dismiss();
                // The listener hears about the dismissal only when the dialog was built
                // cancelable.
                if (infoDialog2.cancelable) {
                    infoDialog2.listener.onDismissed();
                    break;
                }
                break;
            }
            case 13:
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) target;
                confirmationDialog.dismiss();
                break;
            case 14:
                InformationDialog informationDialog = (InformationDialog) target;
                informationDialog.dismiss();
                // The host activity is read after dismiss and then sent a back press; a dialog no
                // longer attached makes requireNonNull throw.
                ComponentActivity hostActivity = informationDialog.getActivity();
                Objects.requireNonNull(hostActivity);
                hostActivity.onBackPressed();
                break;
            case 15:
                LanguageDialog languageDialog = (LanguageDialog) target;
                languageDialog.dismiss();
                break;
            case 16:
                ContactPickerDialog contactPickerDialog = (ContactPickerDialog) target;
                contactPickerDialog.dismiss();
                break;
            case 17:
                PictureSourceDialog pictureSourceDialog = (PictureSourceDialog) target;
                // The picker delegate is told of the cancel before the dialog closes.
                pictureSourceDialog.pickerDelegate.onCancel();
                pictureSourceDialog.dismiss();
                break;
            case 18:
                TopUpConfirmDialog topUpConfirmDialog = (TopUpConfirmDialog) target;
                topUpConfirmDialog.dismiss();
                break;
            case 19:
                BalanceTransferFragment balanceTransferFragment = (BalanceTransferFragment) target;
                balanceTransferFragment.getActivityOrThrow().onBackPressed();
                break;
            case 20:
                // Same action as case 11.
                InfoDialog infoDialog2 = (InfoDialog) target;
                infoDialog2.dismiss();
                break;
            case 21:
                AgentLoginFragment agentLoginFragment = (AgentLoginFragment) target;

                LogInSignUpActivity loginActivity = agentLoginFragment.getLogInActivity();
                // Swaps the login screen for sign-up and reveals the icon that leads back to
                // login.
                loginActivity.replaceFragment(new SignUpFragment());
                ((AppCompatImageView) loginActivity.findCachedView(R.id.ivBackToLogin)).setVisibility(View.VISIBLE);
                break;
            case 22:
                OtpFragment otpFragment = (OtpFragment) target;
                // OtpFragment's static flags choose one of three resend paths. Agent login uses
                // resendOTPLogin with OtpResendCallback. Otherwise, registration uses resendOTP
                // with OtpResendRetryCallback. Anything else calls getOTPForgetPassword with the
                // phone number wrapped in PhoneNoReqest and handled by CheckSignUpCallback.
                if (OtpFragment.isAgentLogin) {
                    String str = OtpFragment.phoneNumber;
                    // The agent-login path requires a stored phone number and throws when it is
                    // null.
                    Objects.requireNonNull(str);
                    View vpLoading = otpFragment.findCachedView(R.id.vpLoading);
                    // The loading overlay is shown only when the view lookup finds it.
                    if (vpLoading != null) {
                        vpLoading.setVisibility(View.VISIBLE);
                    }
                    OTPResendRequest relookAccount = new OTPResendRequest(str);
                    LoginViewModel viewModel = otpFragment.viewModel;
                    Objects.requireNonNull(viewModel);
                    ApiClient.getService(false).resendOTPLogin(relookAccount).enqueue(new OtpResendCallback(viewModel));
                } else {
                    // On these paths a null phone number becomes the string "null" instead of
                    // throwing.
                    String phone = String.valueOf(OtpFragment.phoneNumber);
                    View vpLoading = otpFragment.findCachedView(R.id.vpLoading);
                    if (vpLoading != null) {
                        vpLoading.setVisibility(View.VISIBLE);
                    }
                    OTPResendRequest data = new OTPResendRequest(phone);
                    if (OtpFragment.isRegistering) {
                        LoginViewModel viewModel = otpFragment.viewModel;
                        Objects.requireNonNull(viewModel);
                        ApiClient.getService(false).resendOTP(data).enqueue(new OtpResendRetryCallback(viewModel));
                    } else {
                        PhoneNoReqest relookAccount = new PhoneNoReqest(phone);
                        LoginViewModel viewModel = otpFragment.viewModel;
                        Objects.requireNonNull(viewModel);
                        ApiClient.getService(false).getOTPForgetPassword(relookAccount).enqueue(new CheckSignUpCallback(viewModel));
                    }
                }
                break;
            case 23:
                NewPasswordFragment newPasswordFragment = (NewPasswordFragment) target;
                // Long.parseLong throws NumberFormatException when the stored userId is null or
                // not a whole number, so nothing is sent in that case. Both password fields go to
                // the server exactly as typed.
                ResetPasswordRequest forgetPasswordRequest = new ResetPasswordRequest(Long.parseLong(NewPasswordFragment.userId), NewPasswordFragment.resetToken, newPasswordFragment.etNewPassword.getText().toString(), newPasswordFragment.etConfirmPassword.getText().toString());
                SettingsViewModel forgetPasswordViewModel = newPasswordFragment.forgetPasswordViewModel;
                // The request is already built here but is sent only once the view model is known
                // to exist.
                if (forgetPasswordViewModel == null) {
                    throw new IllegalStateException("forgetPasswordViewModel has not been initialized");
                }

                ApiClient.getService(false).resetPassword(forgetPasswordRequest).enqueue(new ResetPasswordCallback(forgetPasswordViewModel));
                // The loading overlay appears after the request is queued; the response goes to a
                // ResetPasswordCallback built around the view model.
                newPasswordFragment.findCachedView(R.id.vpLoading).setVisibility(View.VISIBLE);
                break;
            case 24:
                // Hides the clear icon and empties the phone field together.
                SignUpFragment signUpFragment = (SignUpFragment) target;
                ((ImageView) signUpFragment.findCachedView(R.id.phone_cleariv)).setVisibility(View.GONE);
                signUpFragment.getPhoneEdit().setText("");
                break;
            case 25:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) target;
                MainActivity activity2 = changePasswordFragment.activity;
                // Throws if the fragment's activity reference was never set.
                if (activity2 == null) {
                    throw new IllegalStateException("activity has not been initialized");
                }
                activity2.onBackPressed();
                break;
            case 26:
                CustomerTopupFragment customerTopupFragment = (CustomerTopupFragment) target;
                customerTopupFragment.getMainActivity().onBackPressed();
                break;
            case 27:
                ReportFragment reportFragment = (ReportFragment) target;
                // Shows loading, then requests the report for the range held in ReportFragment's
                // static yearAndMonth, startDay and endDay.
                reportFragment.findCachedView(R.id.vpLoading).setVisibility(View.VISIBLE);
                reportFragment.requestReport(ReportFragment.yearAndMonth, ReportFragment.startDay, ReportFragment.endDay);
                break;
            // Every other code lands here and needs a SalesListFragment target; it reloads sales
            // with the companion's current keyword.
            default:
                SalesListFragment salesListFragment = (SalesListFragment) target;
                salesListFragment.loadSalesPage(SalesListFragment.Companion.getKeyword());
                break;
        }
    }
}
