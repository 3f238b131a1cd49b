/*
 * Dispatches one View.OnClickListener implementation to one of thirty click handlers, chosen by
 * the caseId fixed at construction: cases 0 to 28 are explicit, and every other value falls to the
 * default branch. The target field holds the activity, dialog or fragment that the chosen branch
 * casts to its expected type and then reads and changes, so pairing a caseId with a target of
 * another type throws ClassCastException on the first click. Branches close screens, start intents
 * (image pickers, calls, browser and web views), check form fields before enqueuing network calls
 * whose callbacks report to view models, or open picker dialogs. The two final fields are the only
 * state, and branches share nothing else.
 */
package app.click;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.AddNewContactActivity;
import com.welrera.merchant.activities.BalanceTransferActivity;
import com.welrera.merchant.activities.BillPaymentDetailActivity;
import com.welrera.merchant.activities.ContactListActivity;
import com.welrera.merchant.activities.GiftCardActivity;
import com.welrera.merchant.activities.LogInSignUpActivity;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.activities.PdfWebViewActivity;
import com.welrera.merchant.activities.ReportActivity;
import com.welrera.merchant.activities.TransferDetailActivity;
import com.welrera.merchant.activities.UpdateContactActivity;
import com.welrera.merchant.activities.UserGuideWebActivity;
import com.welrera.merchant.activities.WebViewActivity;
import com.welrera.merchant.activities.ZxingScannerActivity;
import com.welrera.merchant.data.vos.PhoneContactVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.ChangePinRequest;
import com.welrera.merchant.network.requests.CheckSignUpValidationRequest;
import com.welrera.merchant.network.requests.ConfirmBalanceTransferRequest;
import com.welrera.merchant.network.requests.RegisterRequest;

import java.util.ArrayList;
import java.util.Calendar;

import app.contact.MessengerDialogFragment;
import app.auth.AgentLoginFragment;
import app.auth.ForgetPasswordFragment;
import app.auth.NewPasswordFragment;
import app.auth.SignUpFragment;
import app.dialog.ChangePinDialog;
import app.dialog.ContactPickerDialog;
import app.dialog.ForceUpdateDialog;
import app.dialog.InfoDialog;
import app.dialog.PhoneDialogFragment;
import app.dialog.PrintConfirmationDialog;
import app.dialog.VersionUpdateDialog;
import app.listener.DialogActionListener;
import app.merchant.viewmodel.BalanceTransferCallback;
import app.merchant.viewmodel.ChangePinViewModel;
import app.merchant.viewmodel.ContactListViewModel2;
import app.merchant.viewmodel.SignUpValidationCallback;
import app.merchant.viewmodel.SignUpViewModel;
import app.monthdialog.MonthYearPickerDialog;
import api.ApiClient;
import app.presenter.AgentPresenter;
import app.profile.ChangePasswordFragment;
import app.profile.ChangePinFragment;
import app.profile.CustomerTopupFragment;
import app.profile.DistributorReportFragment;
import app.profile.MonthPickerListener;
import app.account.TopUpFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener; {@code caseId} selects which screen's handler runs on {@code target}.
 */
public final class ClickActionListener implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 28 pick explicit handlers, and any other value, negative
     * ones included, runs the default month-picker branch.
     */
    public final int caseId;
    /**
     * The screen object the selected branch works on; its runtime type must match what that branch
     * casts it to, and null makes every branch fail at its first not-null check.
     */
    public final Object target;

    /**
     * Runs exactly one branch per click and ignores the clicked view itself; every branch returns
     * or throws, so nothing runs after the switch.
     */
    @Override
    public final void onClick(View clickView) {
        switch (caseId) {
        case 0: {
            AddNewContactActivity this$0 = (AddNewContactActivity)this.target;
            // Fails fast when target is null, before any field of the activity is read; every
            // other branch opens with the same check.
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // ACTION_PICK over the shared external image collection lets the user choose a photo,
            // and the result goes back to the activity's onActivityResult under its
            // galleryRequestCode.
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this$0.startActivityForResult(intent, this$0.galleryRequestCode);
            return;
        }
        case 1: {
            Activity this$02 = (BalanceTransferActivity)this.target;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            this$02.finish();
            return;
        }
        case 2: {
            Activity this$03 = (BillPaymentDetailActivity)this.target;
            Intrinsics.checkNotNullParameter(this$03, "this$0");
            this$03.finish();
            return;
        }
        case 3: {
            Activity this$04 = (ContactListActivity)this.target;
            Intrinsics.checkNotNullParameter(this$04, "this$0");
            this$04.finish();
            return;
        }
        case 4: {
            Activity this$05 = (GiftCardActivity)this.target;
            Intrinsics.checkNotNullParameter(this$05, "this$0");
            this$05.finish();
            return;
        }
        case 5: {
            LogInSignUpActivity this$06 = (LogInSignUpActivity)this.target;
            Intrinsics.checkNotNullParameter(this$06, "this$0");
            // Swaps the activity's content back to the login screen rather than closing the
            // activity.
            this$06.showLoginFragment();
            return;
        }
        case 6: {
            Activity this$07 = (PdfWebViewActivity)this.target;
            Intrinsics.checkNotNullParameter(this$07, "this$0");
            this$07.finish();
            return;
        }
        case 7: {
            Activity this$08 = (ReportActivity)this.target;
            Intrinsics.checkNotNullParameter(this$08, "this$0");
            this$08.finish();
            return;
        }
        case 8: {
            TransferDetailActivity this$09 = (TransferDetailActivity)this.target;
            Intrinsics.checkNotNullParameter(this$09, "this$0");
            boolean flag;
            // Both the amount and the PIN must be non-empty before the amount is parsed; if either
            // is empty, flag stays false and the else-if chain below puts the error on the first
            // empty field.
            if (String.valueOf(((AppCompatEditText)this$09.findViewCached(R.id.etAmount)).getText()).length() > 0 && String.valueOf(((AppCompatEditText)this$09.findViewCached(R.id.etPinCode)).getText()).length() > 0) {
                String value = String.valueOf(((AppCompatEditText)this$09.findViewCached(R.id.etAmount)).getText());
                // Integer.parseInt throws NumberFormatException on text that is not an integer, or
                // on a value above Integer.MAX_VALUE once the commas are removed. Such input is
                // treated like zero and flagged with the same error.
                int amount;
                try {
                    // Commas are thousands separators and are stripped before parsing, so "1,500"
                    // becomes "1500" and parses to 1500, which sets flag to true.
                    amount = Integer.parseInt(StringsKt.contains(value, ",", false) ? StringsKt.replace(value, ",", "", false) : value);
                }
                catch (NumberFormatException e) {
                    amount = 0;
                }
                // A parsed zero and an unparseable value both land here, so "0" and "abc" get the
                // same minimum-amount error; in that case neither else-if below matches, and this
                // is the only error shown.
                if (amount != 0) {
                    flag = true;
                }
                else {
                    ((AppCompatEditText)this$09.findViewCached(R.id.etAmount)).setError(this$09.getString(R.string.lbl_min_required));
                    flag = false;
                }
            }
            else {
                flag = false;
            }
            if (flag) {
                // The amount is read and stripped of commas a second time because the parsed int
                // above stays inside the validation block.
                String value4 = String.valueOf(((AppCompatEditText)this$09.findViewCached(R.id.etAmount)).getText());
                if (StringsKt.contains(value4, ",", false)) {
                    value4 = StringsKt.replace(value4, ",", "", false);
                }
                UserAgentDataVO value5 = this$09.userAgent;
                // With no logged-in agent record, the click does nothing further and no loading
                // view appears.
                if (value5 != null) {
                    // Visibility 0 is View.VISIBLE; the loading overlay is shown before the
                    // asynchronous request is sent.
                    this$09.findViewCached(R.id.vpLoading).setVisibility(0);
                    // The request takes the agent id as text, the static recipient phone number,
                    // the amount parsed again from the comma-free string, and the PIN field text
                    // in two argument positions.
                    ConfirmBalanceTransferRequest request = new ConfirmBalanceTransferRequest(String.valueOf(value5.getAgentId()), TransferDetailActivity.phoneNumber, Integer.parseInt(value4), 0L, String.valueOf(((AppCompatEditText)this$09.findViewCached(R.id.etPinCode)).getText()), String.valueOf(((AppCompatEditText)this$09.findViewCached(R.id.etPinCode)).getText()), String.valueOf(((AppCompatEditText)this$09.findViewCached(R.id.etRemark)).getText()));
                    ContactListViewModel2 creditTopUpViewModel = this$09.popupViewModel;
                    if (creditTopUpViewModel == null) {
                        // A view model that was never assigned throws
                        // UninitializedPropertyAccessException naming the property, before any
                        // network call.
                        Intrinsics.throwUninitializedPropertyAccessException("creditTopUpViewModel");
                        throw null;
                    }
                    Long agentId = (long) value5.getAgentId();
                    String sessionId = value5.getSessionId();
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    // The call is queued on the API client and onClick returns at once;
                    // BalanceTransferCallback passes the outcome to the view model, which the
                    // activity observes.
                    ApiClient.getService(Boolean.FALSE).confirmBalanceTransfer(agentId, sessionId, request).enqueue(new BalanceTransferCallback(creditTopUpViewModel));
                }
            }
            else if (String.valueOf(((AppCompatEditText)this$09.findViewCached(R.id.etAmount)).getText()).length() == 0) {
                ((AppCompatEditText)this$09.findViewCached(R.id.etAmount)).setError(this$09.getString(R.string.required));
            }
            else if (String.valueOf(((AppCompatEditText)this$09.findViewCached(R.id.etPinCode)).getText()).length() == 0) {
                ((AppCompatEditText)this$09.findViewCached(R.id.etPinCode)).setError(this$09.getString(R.string.required));
            }
            return;
        }
        case 9: {
            UpdateContactActivity this$010 = (UpdateContactActivity)this.target;
            Intrinsics.checkNotNullParameter(this$010, "this$0");
            // Same gallery pick as case 0, so the chosen image comes back to this activity's own
            // onActivityResult under its gallery request code.
            this$010.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this$010.galleryRequestCode);
            return;
        }
        case 10: {
            ZxingScannerActivity this$011 = (ZxingScannerActivity)this.target;
            Intrinsics.checkNotNullParameter(this$011, "this$0");
            // 0 is PackageManager.PERMISSION_GRANTED; without storage permission the system prompt
            // is requested under code 902, and this branch does not open the picker on that click.
            if (ContextCompat.checkSelfPermission(this$011.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                ActivityCompat.requestPermissions((Activity)this$011, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 902);
                return;
            }
            else {
                // Permission is already held, so the image picker starts, and its result returns
                // under pickImageRequestCode.
                this$011.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this$011.pickImageRequestCode);
                return;
            }
        }
        case 11: {
            PhoneDialogFragment this$012 = (PhoneDialogFragment)this.target;
            Intrinsics.checkNotNullParameter(this$012, "this$0");
            ((DialogActionListener)this$012.payload).onAction();
            return;
        }
        case 12: {
            ChangePinDialog this$013 = (ChangePinDialog)this.target;
            Intrinsics.checkNotNullParameter(this$013, "this$0");
            // All three PIN fields are looked up from the dialog's root view on each click instead
            // of being cached.
            View dialog4ChangePinBinding = this$013.getRootView();
            // The request is built only when the current, new and confirm fields are all
            // non-empty; otherwise the else branch marks the empty ones.
            if (String.valueOf(((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_new_pin)).getText()).length() != 0 && String.valueOf(((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_current_pin)).getText()).length() != 0 && String.valueOf(((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_confirm_pin)).getText()).length() != 0) {
                if (String.valueOf(((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_current_pin)).getText()).length() == 0) {
                    ((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_current_pin)).setError("Required");
                }
                // The three texts go to the request as typed, in the order current, new, confirm;
                // this branch does not compare the new PIN with the confirmation.
                ChangePinRequest changePinRequest = new ChangePinRequest(String.valueOf(((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_current_pin)).getText()), String.valueOf(((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_new_pin)).getText()), String.valueOf(((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_confirm_pin)).getText()));
                ChangePinViewModel changePinViewModel = this$013.pinViewModel;
                if (changePinViewModel != null) {
                    UserAgentDataVO userAgentDataVO = this$013.userAgent;
                    // A missing user agent throws here, before changePin runs or the loading view
                    // appears.
                    Intrinsics.checkNotNull((Object)userAgentDataVO);
                    long agentId = userAgentDataVO.getAgentId();
                    UserAgentDataVO userAgentDataVO2 = this$013.userAgent;
                    Intrinsics.checkNotNull((Object)userAgentDataVO2);
                    // Sends the change through the view model with the agent id and session id;
                    // the loading view is made visible only after this call returns.
                    changePinViewModel.changePin(agentId, userAgentDataVO2.getSessionId(), changePinRequest);
                    dialog4ChangePinBinding.findViewById(R.id.vpLoading).setVisibility(0);
                    return;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("changePinViewModel");
                    throw null;
                }
            }
            else {
                // Each empty field is checked on its own, so two or three "Required" errors can
                // appear at once.
                if (String.valueOf(((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_current_pin)).getText()).length() == 0) {
                    ((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_current_pin)).setError("Required");
                }
                if (String.valueOf(((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_new_pin)).getText()).length() == 0) {
                    ((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_new_pin)).setError("Required");
                }
                if (String.valueOf(((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_confirm_pin)).getText()).length() == 0) {
                    ((TextInputEditText)dialog4ChangePinBinding.findViewById(R.id.et_confirm_pin)).setError("Required");
                }
            }
            return;
        }
        case 13: {
            ForceUpdateDialog this$028 = (ForceUpdateDialog)this.target;
            Intrinsics.checkNotNullParameter(this$028, "this$0");
            Context context = this$028.getContext();
            Intrinsics.checkNotNull(context);
            String playStoreUrl = this$028.versionInfo.getPlayStoreUrl();
            Intrinsics.checkNotNull(playStoreUrl);
            // These not-null checks sit outside the try, so a null URL here throws instead of
            // reaching the toast; a null alternate-store URL aborts the click even though this
            // branch opens only the Play Store or the web link.
            Intrinsics.checkNotNull(this$028.versionInfo.getHuaweiAppStoreUrl());
            String webLinkUrl = this$028.versionInfo.getWebLinkUrl();
            Intrinsics.checkNotNull(webLinkUrl);
            try {
                PackageManager packageManager = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
                // Open the Play Store only when it is installed and enabled, otherwise the web link
                boolean enabled;
                try {
                    // getPackageInfo throws NameNotFoundException when the store package is not
                    // installed; when it is installed, the enabled flag is read from its
                    // ApplicationInfo, so a disabled store also leads to the web link.
                    packageManager.getPackageInfo("com.android.vending", 1);
                    enabled = packageManager.getApplicationInfo("com.android.vending", 0).enabled;
                }
                catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    enabled = false;
                }
                if (enabled) {
                    // Opens the Play Store URL with ACTION_VIEW, which the system resolves to an
                    // app or a browser.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(playStoreUrl)));
                }
                else {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webLinkUrl)));
                }
            }
            catch (Exception e) {
                // Catches failures such as a malformed or unhandled URL when starting the view
                // intent and shows a short toast, duration 0 being LENGTH_SHORT, instead of
                // crashing.
                Toast.makeText(context, "Please check url ", 0).show();
            }
            return;
        }
        case 14: {
            PhoneDialogFragment this$014 = (PhoneDialogFragment)this.target;
            Intrinsics.checkNotNullParameter(this$014, "this$0");
            // Builds a tel: URI from the payload string, so a payload of "09123" gives
            // "tel:09123".
            Uri parse = Uri.parse(new StringBuilder().append("tel:").append((String)this$014.payload).toString());
            // ACTION_CALL places the call directly instead of opening the dialer, and the dialog
            // is dismissed once the intent has been started.
            this$014.startActivity(new Intent("android.intent.action.CALL", parse));
            this$014.dismiss();
            return;
        }
        case 15: {
            androidx.fragment.app.DialogFragment this$029 = (VersionUpdateDialog)this.target;
            Intrinsics.checkNotNullParameter(this$029, "this$0");
            this$029.dismiss();
            return;
        }
        case 16: {
            androidx.fragment.app.DialogFragment this$030 = (PrintConfirmationDialog)this.target;
            Intrinsics.checkNotNullParameter(this$030, "this$0");
            this$030.dismiss();
            return;
        }
        case 17: {
            TopUpFragment this$015 = (TopUpFragment)this.target;
            Intrinsics.checkNotNullParameter(this$015, "this$0");
            Context context = this$015.requireContext();
            String userGuideUrl = this$015.userGuildUrl;
            Intrinsics.checkNotNull(userGuideUrl);
            String productName = this$015.productName;
            Intrinsics.checkNotNull(productName);
            // Opens the user-guide web screen with this fragment's guide URL and product name;
            // either being null throws at its check above before any intent is built.
            this$015.startActivity(UserGuideWebActivity.UserGuideIntentFactory.createIntent(context, userGuideUrl, productName));
            return;
        }
        case 18: {
            // A TopUpFragment from another package than in case 17; it reads a separate URL field
            // in case 21.
            topup.TopUpFragment this$016 = (topup.TopUpFragment)this.target;
            Intrinsics.checkNotNullParameter(this$016, "this$0");
            try {
                // With READ_CONTACTS granted, the contact list is rebuilt from scratch on each
                // click, so earlier entries never pile up.
                if (ContextCompat.checkSelfPermission(this$016.getTopUpActivity().getApplicationContext(), "android.permission.READ_CONTACTS") == 0) {
                    this$016.contactList = new ArrayList();
                    // Queries phone-number rows sorted by display name, so a contact with two
                    // numbers yields two entries.
                    Cursor phones = this$016.getTopUpActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
                    while (true) {
                        // If the query returns null, this check throws on the first pass, and the
                        // catch below swallows it, so the click does nothing.
                        Intrinsics.checkNotNull(phones);
                        if (!phones.moveToNext()) {
                            break;
                        }
                        String name = phones.getString(phones.getColumnIndex("display_name"));
                        // data1 is the phone-number column for phone rows; name, number and photo
                        // URI together form one PhoneContactVO each.
                        String number = phones.getString(phones.getColumnIndex("data1"));
                        String photoUri = phones.getString(phones.getColumnIndex("photo_uri"));
                        PhoneContactVO accountList = new PhoneContactVO(name, number, photoUri);
                        ArrayList allContactsList = this$016.contactList;
                        Intrinsics.checkNotNull((Object)allContactsList);
                        allContactsList.add(accountList);
                    }
                    // The cursor is closed only after a normal end of the loop; an exception in
                    // the loop goes straight to the catch and skips this call.
                    phones.close();
                    androidx.fragment.app.Fragment contactAdapter = this$016.contactListAdapter;
                    // The picker opens only when a previous dialog instance exists and is not
                    // attached; the new dialog then replaces it in the field, and with a null
                    // field no dialog is shown.
                    if (contactAdapter != null && !contactAdapter.isAdded()) {
                        ArrayList arrayList = this$016.contactList;
                        Intrinsics.checkNotNull((Object)arrayList);
                        (this$016.contactListAdapter = new ContactPickerDialog(arrayList, this$016)).show(this$016.getParentFragmentManager(), "Dialog");
                    }
                    return;
                }
                // Without permission the system prompt is requested under code 102, and no picker
                // opens on this click.
                this$016.requestPermissions(new String[] { "android.permission.READ_CONTACTS" }, 102);
            }
            catch (Exception ignoredException) {
            }
            return;
        }
        case 19: {
            InfoDialog this$017 = (InfoDialog)this.target;
            Intrinsics.checkNotNullParameter(this$017, "this$0");
            ((AgentPresenter)this$017.title).onConfirm();
            this$017.dismiss();
            return;
        }
        case 20: {
            MessengerDialogFragment this$018 = (MessengerDialogFragment)this.target;
            Intrinsics.checkNotNullParameter(this$018, "this$0");
            MainActivity mActivity3 = this$018.getMainActivity();
            Intent intent2 = new Intent(mActivity3, WebViewActivity.class);
            // The URL passed to the web view is whatever text the website label currently shows.
            intent2.putExtra("url", ((AppCompatTextView)this$018.findCachedView(R.id.tv_website)).getText().toString());
            this$018.startActivity(intent2);
            return;
        }
        case 21: {
            topup.TopUpFragment this$019 = (topup.TopUpFragment)this.target;
            Intrinsics.checkNotNullParameter(this$019, "this$0");
            Context context = this$019.requireContext();
            String productGuideUrl = this$019.productGuideUrl;
            Intrinsics.checkNotNull(productGuideUrl);
            String productName = this$019.productName;
            Intrinsics.checkNotNull(productName);
            // Same flow as case 17 but with the product-guide URL, so one fragment can bind two
            // guide buttons.
            this$019.startActivity(UserGuideWebActivity.UserGuideIntentFactory.createIntent(context, productGuideUrl, productName));
            return;
        }
        case 22: {
            ForgetPasswordFragment this$020 = (ForgetPasswordFragment)this.target;
            Intrinsics.checkNotNullParameter(this$020, "this$0");
            LogInSignUpActivity logInSignUpActivity3 = this$020.activity;
            // An activity reference that was never set throws UninitializedPropertyAccessException
            // instead of returning to the login screen.
            if (logInSignUpActivity3 != null) {
                logInSignUpActivity3.showLoginFragment();
                return;
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        case 23: {
            AgentLoginFragment this$021 = (AgentLoginFragment)this.target;
            Intrinsics.checkNotNullParameter(this$021, "this$0");
            ArrayList errorList2 = this$021.errors;
            Intrinsics.checkNotNull((Object)errorList2);
            // The picker dialog is built over the same list only when this call returns true; on
            // false the click ends here.
            if (!ContactPickerDialog.fillFromAddressBook(this$021, errorList2)) return;
            (new ContactPickerDialog(errorList2, this$021)).show(this$021.getParentFragmentManager(), "Dialog");
            return;
        }
        case 24: {
            NewPasswordFragment this$022 = (NewPasswordFragment)this.target;
            Intrinsics.checkNotNullParameter(this$022, "this$0");
            TextView etConfirmPassword = this$022.etConfirmPassword;
            if (etConfirmPassword != null) {
                // Clears the confirm-password field and hides its clear icon (8 is View.GONE); a
                // null reference to either view throws with the name of that view.
                etConfirmPassword.setText("");
                ImageView ivConfirmPwdClear = this$022.ivConfirmPwdClear;
                if (ivConfirmPwdClear != null) {
                    ivConfirmPwdClear.setVisibility(8);
                    return;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivConfirmPwdClear");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("etConfirmPassword");
                throw null;
            }
        }
        case 25: {
            SignUpFragment this$023 = (SignUpFragment)this.target;
            Intrinsics.checkNotNullParameter(this$023, "this$0");
            // The static session key is set to the phone text before any checks, so it changes
            // even when the NRC check below fails.
            SignUpFragment.sessionKey = this$023.getPhoneEdit().getText().toString();
            EditText nrcNumber = this$023.nrcNumber;
            if (nrcNumber != null) {
                // Fewer than six characters in the NRC number puts the error on that field and
                // stops, with no loading view and no request.
                if (nrcNumber.getText().toString().length() < 6) {
                    TextView nrcNumber2 = this$023.nrcNumber;
                    if (nrcNumber2 != null) {
                        nrcNumber2.setError(this$023.getString(R.string.require_nrc_no));
                        return;
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("nrcNumber");
                        throw null;
                    }
                }
                else {
                    // The loading view may be absent from the layout, so it is shown only when
                    // found, unlike the other views in this branch, which throw when missing.
                    View vpLoading = this$023.findCachedView(R.id.vpLoading);
                    if (vpLoading != null) {
                        vpLoading.setVisibility(0);
                    }
                    EditText loginId2 = this$023.loginId;
                    if (loginId2 != null) {
                        String loginId = loginId2.getText().toString();
                        String text = this$023.getNameEdit().getText().toString();
                        String text2 = this$023.getPhoneEdit().getText().toString();
                        String text3 = this$023.getPasswordEdit().getText().toString();
                        String text4 = this$023.getConfirmPwEdit().getText().toString();
                        EditText pinCode = this$023.secretPin;
                        if (pinCode != null) {
                            String pinCode2 = pinCode.getText().toString();
                            long selectedStateId = this$023.selectedStateId;
                            EditText nrcNumber3 = this$023.nrcNumber;
                            if (nrcNumber3 != null) {
                                String nrcNo = nrcNumber3.getText().toString();
                                long selectedRegionId = this$023.selectedRegionId;
                                long selectedTownshipId = this$023.selectedTownshipId;
                                long selectedNrcTypeCode = this$023.selectedNrcTypeCode;
                                // The validation request carries the name, login id, phone, both
                                // passwords, the PIN, the selected state, region, township and NRC
                                // type ids, and the NRC number, with four empty strings and the
                                // fixed value 1 in between, in the same order as the
                                // RegisterRequest below.
                                CheckSignUpValidationRequest checkSignUpValidationRequest = new CheckSignUpValidationRequest(text, loginId, text2, text3, text4, pinCode2, "", "", "", "", selectedStateId, 1, selectedRegionId, selectedTownshipId, selectedNrcTypeCode, nrcNo);
                                EditText loginId3 = this$023.loginId;
                                if (loginId3 != null) {
                                    String registerId = loginId3.getText().toString();
                                    String registerName = this$023.getNameEdit().getText().toString();
                                    String registerPhone = this$023.getPhoneEdit().getText().toString();
                                    String registerPassword = this$023.getPasswordEdit().getText().toString();
                                    String registerConfirmPassword = this$023.getConfirmPwEdit().getText().toString();
                                    EditText registerPinCode2 = this$023.secretPin;
                                    if (registerPinCode2 != null) {
                                        String registerPinCode = registerPinCode2.getText().toString();
                                        long registerStateId = this$023.selectedStateId;
                                        long registerRegionId = this$023.selectedRegionId;
                                        long registerTownshipId = this$023.selectedTownshipId;
                                        long registerNrcTypeCode = this$023.selectedNrcTypeCode;
                                        EditText nrcNumber4 = this$023.nrcNumber;
                                        if (nrcNumber4 != null) {
                                            // The RegisterRequest is kept on the fragment with the
                                            // same values as the validation request, while only
                                            // the validation request is sent here.
                                            this$023.registerData = new RegisterRequest(registerName, registerId, registerPhone, registerPassword, registerConfirmPassword, registerPinCode, "", "", "", "", registerStateId, 1, registerRegionId, registerTownshipId, registerNrcTypeCode, nrcNumber4.getText().toString());
                                            SignUpViewModel signUpViewModel3 = this$023.registerViewModel;
                                            // A missing view model throws here, after the loading
                                            // view is already visible and registerData is already
                                            // stored.
                                            Intrinsics.checkNotNull((Object)signUpViewModel3);
                                            // The validation call is queued asynchronously;
                                            // SignUpValidationCallback reports the result to the
                                            // sign-up view model, and onClick returns at once.
                                            ApiClient.getService(Boolean.FALSE).checkSignUpValidation(checkSignUpValidationRequest).enqueue(new SignUpValidationCallback(signUpViewModel3));
                                            return;
                                        }
                                        else {
                                            Intrinsics.throwUninitializedPropertyAccessException("nrcNumber");
                                            throw null;
                                        }
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("pinCode");
                                        throw null;
                                    }
                                }
                                else {
                                    Intrinsics.throwUninitializedPropertyAccessException("loginId");
                                    throw null;
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("nrcNumber");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("pinCode");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("loginId");
                        throw null;
                    }
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("nrcNumber");
                throw null;
            }
        }
        case 26: {
            ChangePasswordFragment this$024 = (ChangePasswordFragment)this.target;
            Intrinsics.checkNotNullParameter(this$024, "this$0");
            // Empties the current-password field and hides the new-password clear icon (8 is
            // View.GONE).
            this$024.getCurrentPasswordField().setText("");
            this$024.getClearNewPasswordIcon().setVisibility(8);
            return;
        }
        case 27: {
            ChangePinFragment this$025 = (ChangePinFragment)this.target;
            Intrinsics.checkNotNullParameter(this$025, "this$0");
            TextView etNewPin = this$025.newPinField;
            if (etNewPin != null) {
                // Clears the new PIN and hides its clear icon; a null reference to either view
                // throws UninitializedPropertyAccessException instead.
                etNewPin.setText("");
                ImageView ivClearNewPin = this$025.clearNewPinIcon;
                if (ivClearNewPin != null) {
                    ivClearNewPin.setVisibility(8);
                    return;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("ivClearNewPin");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("etNewPin");
                throw null;
            }
        }
        case 28: {
            CustomerTopupFragment this$026 = (CustomerTopupFragment)this.target;
            Intrinsics.checkNotNullParameter(this$026, "this$0");
            ArrayList pendingItems2 = this$026.pendingItems;
            Intrinsics.checkNotNull((Object)pendingItems2);
            // Same flow as case 23, using the fragment's pending-items list as the picker's data.
            if (!ContactPickerDialog.fillFromAddressBook(this$026, pendingItems2)) return;
            (new ContactPickerDialog(pendingItems2, this$026)).show(this$026.getParentFragmentManager(), "Dialog");
            return;
        }
        default: {
            // Every caseId outside 0 to 28 reaches this branch, so target must be a
            // DistributorReportFragment for any such value.
            DistributorReportFragment this$027 = (DistributorReportFragment)this.target;
            Intrinsics.checkNotNullParameter(this$027, "this$0");
            // The picker starts at the current date, and the listener shares this same Calendar
            // instance with the dialog.
            Calendar mCalendar = Calendar.getInstance();
            MonthPickerListener monthPickerListener = new MonthPickerListener(this$027, mCalendar);
            androidx.fragment.app.FragmentActivity activity = this$027.getActivity();
            // The fragment must be attached to an activity; a detached fragment throws here before
            // the dialog is built.
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(mCalendar, "mCalendar");
            // Only the built Dialog is kept; it must be non-null, and the picker result reaches
            // the fragment through MonthPickerListener.
            Dialog dialog = new MonthYearPickerDialog(activity, monthPickerListener, mCalendar).dialog;
            Intrinsics.checkNotNull((Object)dialog);
            dialog.show();
            return;
        }
        }
    }

    /**
     * Stores both values without checking that caseId and target match; a mismatch shows up only
     * as an exception on the first click.
     */
    public ClickActionListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

}
