/*
 * Routes one shared click listener to per-screen actions. Each instance pairs an integer index
 * with the screen, dialog or fragment it acts on. onClick switches on that index, casts the target
 * to the matching type and runs that screen's handler. Most cases finish an activity or dismiss a
 * dialog; others start a new screen, clear an input, or build a request from view contents and
 * enqueue it with a callback tied to the target's view model. The index and target must agree,
 * since a target of the wrong type for its index fails with a ClassCastException at click time.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.AddNewContactActivity;
import com.welrera.merchant.activities.BusTicketWebviewActivity;
import com.welrera.merchant.activities.ContactListActivity;
import com.welrera.merchant.activities.GiftCardDetailActivity;
import com.welrera.merchant.activities.NearByActivity;
import com.welrera.merchant.activities.ProfileActivity;
import com.welrera.merchant.activities.ZxingScannerActivity;
import com.welrera.merchant.activities.TransferActivity;
import com.welrera.merchant.activities.TransferContactActivity;
import com.welrera.merchant.activities.TransferDetailActivity;
import com.welrera.merchant.activities.UpdateContactActivity;
import com.welrera.merchant.activities.UpgradeMerchantActivity;
import com.welrera.merchant.activities.UserGuideWebActivity;
import com.welrera.merchant.activities.V2HelpCenterActivity;
import com.welrera.merchant.activities.WebViewActivity;
import com.welrera.merchant.network.requests.LoginOtpVerifyRequest;
import com.welrera.merchant.network.requests.OTPVerifyRequest;
import com.welrera.merchant.network.requests.UserLoginRequest;
import com.welrera.merchant.ui.notifications.NotificationsFragment;

import app.auth.AgentLoginFragment;
import app.auth.ForgetPasswordFragment;
import app.auth.NewPasswordFragment;
import app.auth.OtpFragment;
import app.auth.SignUpFragment;
import app.dialog.AlertInfoDialog;
import app.dialog.ChangePinDialog;
import app.dialog.ConfirmationDialog;
import app.dialog.ContactPickerDialog;
import app.dialog.InfoDialog;
import app.dialog.LanguageDialog;
import app.dialog.TopUpConfirmDialog;
import app.dialog.VersionUpdateDialog;
import app.account.TopUpFragment;
import app.profile.BalanceReceivedFragment;
import app.profile.ChangePinFragment;
import app.merchant.viewmodel.ForgetPasswordVerifyCallback;
import app.merchant.viewmodel.LoginViewModel;
import app.merchant.viewmodel.UserLoginCallback;
import app.merchant.viewmodel.VerifyOtpCallback;
import app.presenter.AgentPresenter;
import api.ApiClient;
import app.presenter.AgentLoginPresenter;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; the index selects which screen's action runs on the target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch that expects a ChangePinFragment.
     */
    public final int index;
    /**
     * Object the chosen branch casts and acts on; its runtime type has to match the index, for
     * example index 7 needs a TransferActivity and index 15 a ConfirmationDialog.
     */
    public final Object target;

    /**
     * Both fields are final, so one listener instance stays bound to one action and one target for
     * its whole lifetime.
     */
    public ClickDispatcher(int i, Object t) { index = i; target = t; }

    /**
     * The clicked view v is not read; the action depends only on index and target, so the same
     * listener behaves the same whichever view it is attached to.
     */
    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                // Cases 0, 1, 3 to 6, 8 to 10 and 13 do nothing but finish their activity.
                AddNewContactActivity a = (AddNewContactActivity) target;
                a.finish();
                break;
            }
            case 1: {
                BusTicketWebviewActivity a = (BusTicketWebviewActivity) target;
                a.finish();
                break;
            }
            case 2: {
                ContactListActivity a = (ContactListActivity) target;
                // Starts the add-contact screen on top of the list without finishing the list, so
                // the list is still there when that screen closes.
                a.startActivity(new Intent(a, AddNewContactActivity.class));
                break;
            }
            case 3: {
                GiftCardDetailActivity a = (GiftCardDetailActivity) target;
                a.finish();
                break;
            }
            case 4: {
                NearByActivity a = (NearByActivity) target;
                a.finish();
                break;
            }
            case 5: {
                ProfileActivity a = (ProfileActivity) target;
                a.finish();
                break;
            }
            case 6: {
                ZxingScannerActivity a = (ZxingScannerActivity) target;
                a.finish();
                break;
            }
            case 7: {
                TransferActivity a = (TransferActivity) target;
                // The mode is static state on ContactListActivity rather than an intent extra, so
                // it has to be set before startActivityForResult; the picked result comes back to
                // this activity tagged with phoneRequestCode.
                ContactListActivity.selectMode = 1;
                Intent intent = new Intent(a, ContactListActivity.class);
                a.startActivityForResult(intent, a.phoneRequestCode);
                break;
            }
            case 8: {
                TransferContactActivity a = (TransferContactActivity) target;
                a.finish();
                break;
            }
            case 9: {
                TransferDetailActivity a = (TransferDetailActivity) target;
                a.finish();
                break;
            }
            case 10: {
                UpdateContactActivity a = (UpdateContactActivity) target;
                a.finish();
                break;
            }
            case 11: {
                UpgradeMerchantActivity a = (UpgradeMerchantActivity) target;
                // The slot is stored before checkCameraPermission runs, so any code that the check
                // reaches already sees slot 1 selected.
                a.selectedImageSlot = 1;
                a.checkCameraPermission();
                break;
            }
            case 12: {
                V2HelpCenterActivity a = (V2HelpCenterActivity) target;
                // Reads the address shown in the help screen's mail view; an empty text skips the
                // send entirely and shows no message.
                TextView tvMail = (AppCompatTextView) a.findViewCached(R.id.tvMail);
                String email = tvMail.getText().toString();
                try {
                    boolean isValidate = email.length() == 0;
                    if (!isValidate) {
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setData(Uri.parse("mailto:"));
                        emailIntent.setType("text/plain");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                        // When no activity can handle the chooser, the inner catch shows the
                        // no-client toast; any other exception while building or starting the
                        // intent reaches the outer catch and its check-address toast.
                        try {
                            a.startActivity(Intent.createChooser(emailIntent, "Send mail...."));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(a, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(a.getApplicationContext(), "Please check email address  ", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 13: {
                com.welrera.merchant.activities.WebViewActivity a = (com.welrera.merchant.activities.WebViewActivity) target;
                a.finish();
                break;
            }
            case 14: {
                ChangePinDialog a = (ChangePinDialog) target;
                a.dismiss();
                break;
            }
            case 15: {
                ConfirmationDialog a = (ConfirmationDialog) target;
                a.dismiss();
                // The dialog is dismissed before the delegate runs, so it is already gone when
                // onDialogConfirmed receives dialogType to tell which confirmation was accepted.
                a.delegate.onDialogConfirmed(a.dialogType);
                break;
            }
            case 16: {
                LanguageDialog a = (LanguageDialog) target;
                RadioGroup radioGroup = a.getContentView().findViewById(R.id.rdgLanguage);
                // This local index shadows the field and holds the checked radio button id; -1
                // means nothing is checked, in which case no language is applied but the dialog
                // still closes.
                int index = radioGroup.getCheckedRadioButtonId();
                if (index != -1) {
                    switch (index) {
                        // Three button ids map to fixed codes; any other checked id falls to
                        // default and selects zh.
                        case R.id.rdbEng:
                            a.onLanguageSelected("en");
                            break;
                        case R.id.rdbUnicode:
                            a.onLanguageSelected("my");
                            break;
                        case R.id.rdbZawGyi:
                            a.onLanguageSelected("zu");
                            break;
                        default:
                            a.onLanguageSelected("zh");
                    }
                }
                a.dismiss();
                break;
            }
            case 17: {
                AlertInfoDialog a = (AlertInfoDialog) target;
                // Finishes the activity that owns the dialog rather than dismissing the dialog
                // itself.
                a.activity.finish();
                break;
            }
            case 18: {
                TopUpConfirmDialog a = (TopUpConfirmDialog) target;
                a.dismiss();
                // Same order as case 15: dismissed first, then onTopUpConfirmed runs with no
                // arguments.
                a.delegate.onTopUpConfirmed();
                break;
            }
            case 19: {
                VersionUpdateDialog a = (VersionUpdateDialog) target;
                Context context = a.getContext();
                // These Kotlin null checks throw NullPointerException outside the try if the
                // context or either URL is null, so no intent is built and no toast is shown in
                // that case.
                Intrinsics.checkNotNull(context);
                String url = a.versionInfo.getPlayStoreUrl();
                Intrinsics.checkNotNull(url);
                String url2 = a.versionInfo.getWebLinkUrl();
                Intrinsics.checkNotNull(url2);
                try {
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
                    boolean installed = false;
                    try {
                        // getPackageInfo throws NameNotFoundException when the store package is
                        // absent, leaving installed false; when present, installed follows its
                        // enabled flag, so a disabled store also leads to the web link.
                        packageManager.getPackageInfo("com.android.vending", 1);
                        installed = packageManager.getApplicationInfo("com.android.vending", 0).enabled;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Example: store present and enabled opens the store URL; store missing or
                    // disabled opens the web link URL. Both go out as a VIEW intent started from
                    // the dialog's context.
                    if (installed) {
                        Uri uri = Uri.parse(url);
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } else {
                        Uri uri =  Uri.parse(url2);
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                } catch (Exception e) {
                        // Reached when parsing or starting either VIEW intent throws, for instance
                        // when no app can open the URL.
                        Toast.makeText(context, "Please check url ", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 20: {
                TopUpFragment a = (TopUpFragment) target;
                // requireContext throws IllegalStateException when the fragment is detached; the
                // guide URL and product name must both be non-null or the checks below throw
                // before the guide opens.
                Context context = a.requireContext();

                String url = a.userGuildUrl;
                Intrinsics.checkNotNull(url);
                String pName = a.productName;
                Intrinsics.checkNotNull(pName);

                // The factory builds the intent for the user guide web screen from the URL and
                // product name, and the fragment starts it.
                Intent intent = UserGuideWebActivity.UserGuideIntentFactory.createIntent(context, url, pName);
                a.startActivity(intent);
                break;
            }
            case 21: {
                InfoDialog a = (InfoDialog) target;
                ((AgentPresenter) a.title).onInfoConfirmed();
                // Dismissal follows the onInfoConfirmed call, so the dialog stays open if that
                // call throws.
                a.dismiss();
                break;
            }
            case 22: {
                ForgetPasswordFragment a = (ForgetPasswordFragment) target;
                // Clears the phone input and hides its clear icon together, so the icon is not
                // left showing over an empty field.
                a.getEtPhoneNo().setText("");
                a.getIvPhoneClear().setVisibility(View.GONE);
                break;
            }
            case 23: {
                AgentLoginFragment a = (AgentLoginFragment) target;
                // The three fields are read through the fragment's view cache; the request takes
                // the login id, the text of phone_edttxt as the password, the pin, and 1 as its
                // last argument.
                String loginId = String.valueOf(((TextInputEditText) a.findCachedView(R.id.login_id_edttxt)).getText());
                String password = String.valueOf(((TextInputEditText) a.findCachedView(R.id.phone_edttxt)).getText());
                String pinCode = String.valueOf(((TextInputEditText) a.findCachedView(R.id.pin_edittxt)).getText());
                UserLoginRequest request = new UserLoginRequest(loginId,password,pinCode,1);
                AgentLoginPresenter presenter = a.presenter;
                // An unset presenter throws UninitializedPropertyAccessException; the throw null
                // after it is never reached, because the call above always throws.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("agentLoginPresenter");
                    throw null;
                }
                presenter.login(request);
                // The loading overlay is shown only after login has been called, so it stays
                // hidden if that call throws.
                a.findCachedView(R.id.vpLoading).setVisibility(View.VISIBLE);
                break;
            }
            case 24: {
                OtpFragment a = (OtpFragment) target;
                // The button is disabled and the loading view shown, then both are restored right
                // after the code is joined, and the branches below show the loading view again
                // before sending.
                a.verifyButton.setEnabled(false);
                View loadingbar = a.findCachedView(R.id.vpLoading);
                if (loadingbar != null) {
                    loadingbar.setVisibility(View.VISIBLE);
                }

                // joins the six digit fields into one code
                a.lastOtp = (a.otpOne != null ? String.valueOf(a.otpOne.getText()) : null) +
                        (a.otpTwo != null ? a.otpTwo.getText() : null) +
                        (a.otpThree != null ? a.otpThree.getText() : null) +
                        (a.otpFour != null ? a.otpFour.getText() : null) +
                        (a.otpFive != null ? a.otpFive.getText() : null) +
                        (a.otpSix != null ? a.otpSix.getText() : null);

                if (a.verifyButton != null) {
                    a.verifyButton.setEnabled(true);
                }
                View loadingbar2 = a.findCachedView(R.id.vpLoading);
                if (loadingbar2 != null) {
                    loadingbar2.setVisibility(View.GONE);
                }

                // Static flags on OtpFragment pick the endpoint: agent login verifies through
                // agentOtpVerifyLogin with a UserLoginCallback; otherwise isRegistering true
                // chooses verifyOTP with VerifyOtpCallback, and false chooses the forget-password
                // verify call on the default API client. All three callbacks receive the
                // fragment's view model.
                if (OtpFragment.isAgentLogin) {
                    String phone = OtpFragment.phoneNumber;
                    // In the agent branch a null phoneNumber throws here, while the other branch
                    // passes it through String.valueOf instead.
                    Intrinsics.checkNotNull(phone);
                    String othCode = a.lastOtp;
                    View loadingbar3 = a.findCachedView(R.id.vpLoading);
                    if (loadingbar3 != null) {
                        loadingbar3.setVisibility(View.VISIBLE);
                    }
                    String token = OtpFragment.otpToken;
                    // The agent request carries the joined code, the stored OTP token, the phone
                    // and the constant 1.
                    LoginOtpVerifyRequest request = new LoginOtpVerifyRequest(othCode, token, phone, 1);
                    LoginViewModel viewModel = a.viewModel;
                    Intrinsics.checkNotNull(viewModel);
                    ApiClient.getApi(false).agentOtpVerifyLogin(request).enqueue(new UserLoginCallback(viewModel));
                } else {
                    String phone = String.valueOf(OtpFragment.phoneNumber);
                    String othCode = a.lastOtp;
                    View loadingbar3 = a.findCachedView(R.id.vpLoading);
                    if (loadingbar3 != null) {
                        loadingbar3.setVisibility(View.VISIBLE);
                    }
                    String token = OtpFragment.otpToken;
                    OTPVerifyRequest request = new OTPVerifyRequest(othCode,token,phone);
                    if (OtpFragment.isRegistering) {
                        LoginViewModel viewModel = a.viewModel;
                        Intrinsics.checkNotNull(viewModel);
                        ApiClient.getApi(false).verifyOTP(request).enqueue(new VerifyOtpCallback(viewModel));
                    } else {
                        LoginViewModel viewModel = a.viewModel;
                        Intrinsics.checkNotNull(viewModel);
                        // The forget-password path uses getDefaultApi, while the agent and
                        // registering paths use getApi(false).
                        ApiClient.getDefaultApi().verifyOTPForgetPassword(request).enqueue(new ForgetPasswordVerifyCallback(viewModel));
                    }
                }
                break;
            }
            case 25: {
                NewPasswordFragment a = (NewPasswordFragment) target;
                // Clears the new-password field and hides its clear icon; either view being unset
                // throws UninitializedPropertyAccessException, and the field is checked first, so
                // an unset field throws before anything changes.
                TextView tvNewPassword = a.etNewPassword;
                if (tvNewPassword == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etNewPassword");
                    throw null;
                }
                tvNewPassword.setText("");
                ImageView imageView = a.ivNewPwdClear;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivNewPwdClear");
                    throw null;
                }
                break;
            }
            case 26: {
                SignUpFragment a = (SignUpFragment) target;
                // A null items list throws here; fillFromAddressBook receives the fragment and the
                // list, and a false result stops before the picker dialog is created.
                Intrinsics.checkNotNull(a.items);
                if (!ContactPickerDialog.fillFromAddressBook(a, a.items)) break;
                // The picker is shown under the tag Dialog in the parent fragment manager, with
                // the same list and the fragment passed to it.
                new ContactPickerDialog((java.util.List) a.items, a).show(a.getParentFragmentManager(), "Dialog");
                break;
            }
            case 27: {
                NotificationsFragment a = (NotificationsFragment) target;
                // Cases 27 and 28 only ask their fragment to reload its data.
                a.loadNotifications();
                break;
            }
            case 28: {
                BalanceReceivedFragment a = (BalanceReceivedFragment) target;
                a.loadHistory();
                break;
            }
            default: {
                ChangePinFragment a = (ChangePinFragment) target;
                // Default branch: clears currentPinField and hides clearNewPinIcon; both must be
                // set or UninitializedPropertyAccessException is thrown, with the field checked
                // first.
                TextView currentPinField = a.currentPinField;
                if (currentPinField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etCurrentPin");
                    throw null;
                }
                currentPinField.setText("");
                View imageView = a.clearNewPinIcon;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivClearNewPin");
                    throw null;
                }
                break;
            }
        }
    }
}
