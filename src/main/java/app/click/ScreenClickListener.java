/*
 * Routes clicks from many screens through one listener: the variant fixed at construction picks a
 * case, and that case casts target to the type it expects, so a mismatched pair throws
 * ClassCastException on click. Many cases just finish an activity or dismiss a dialog. Others
 * check the camera or contacts permission before capturing a photo or reading the address book, or
 * read input fields and send a request whose reply goes to a callback wrapping the screen's view
 * model. Variants 0 to 28 each have a case; any other value is handled as a BalanceSendFragment.
 */
package app.click;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.AddNewContactActivity;
import com.welrera.merchant.activities.AgentLocationMapActivity;
import com.welrera.merchant.activities.BillPaymentActivity;
import com.welrera.merchant.activities.CheckVersionUpdateActivity;
import com.welrera.merchant.activities.ContactListActivity;
import com.welrera.merchant.activities.LanguageChooseActivity;
import com.welrera.merchant.activities.LogInSignUpActivity;
import com.welrera.merchant.activities.NrcPinCodeActivity;
import com.welrera.merchant.activities.QrImageActivity;
import com.welrera.merchant.activities.TopUpActivity;
import com.welrera.merchant.activities.TransferActivity;
import com.welrera.merchant.activities.TransferDetailActivity;
import com.welrera.merchant.activities.UpdateContactActivity;
import com.welrera.merchant.activities.V2CashFlowActivity;
import com.welrera.merchant.activities.V2HelpCenterActivity;
import com.welrera.merchant.activities.ZxingScannerActivity;
import com.welrera.merchant.data.vos.PhoneContactVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.CheckVersionUpdateRequest;
import com.welrera.merchant.network.requests.NRCSetPinCodeRequest;
import com.welrera.merchant.network.requests.QrCheckRequest;
import com.welrera.merchant.ui.home.HomeFragment;
import com.welrera.merchant.ui.home.YCDCPayerListActivity;

import java.util.ArrayList;

import api.ApiClient;
import app.account.BalanceTransferFragment;
import app.auth.AgentLoginFragment;
import app.auth.ForgetPasswordFragment;
import app.auth.SignUpFragment;
import app.dialog.ContactPickerDialog;
import app.dialog.InfoDialog2;
import app.dialog.InformationDialog;
import app.dialog.MessageDialog;
import app.dialog.PhoneDialogFragment;
import app.dialog.PictureSourceDialog;
import app.dialog.PrintConfirmationDialog;
import app.merchant.viewmodel.CheckVersionUpdateCallback;
import app.merchant.viewmodel.NrcTownshipCallback;
import app.merchant.viewmodel.NrcTownshipViewModel;
import app.merchant.viewmodel.QrCheckViewModel;
import app.merchant.viewmodel.VersionUpdateViewModel;
import app.profile.BalanceSendFragment;
import topup.DialogLauncherFragment;
import app.account.TopUpFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one case and one target at construction, and nothing else is kept
 * between clicks.
 */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * A value from 0 to 28 selects its own case in onClick; any other value falls to the default
     * case.
     */
    public final int variant;

    /**
     * The screen, fragment or dialog the case acts on, held as Object and cast per case;
     * checkNotNullParameter throws NullPointerException if it is null.
     */
    public final Object target;

    public ScreenClickListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
            // A result of 0 means the camera permission is granted, and only then does the capture
            // intent start under cameraRequestCode; otherwise the permission is requested under
            // cameraPermissionCode and no photo is taken on this click.
            case 0: {
                AddNewContactActivity activity = (AddNewContactActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, activity.cameraPermissionCode);
                } else {
                    activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), activity.cameraRequestCode);
                }
                break;
            }
            // Cases 1, 2, 7, 8, 12 and 25 only finish their activity.
            case 1: {
                AgentLocationMapActivity activity = (AgentLocationMapActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 2: {
                BillPaymentActivity activity = (BillPaymentActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            // The loading view is made visible first; the version request then goes out with the
            // agent id and session id from userAgentData, and CheckVersionUpdateCallback wrapping
            // viewModel receives the reply.
            case 3: {
                CheckVersionUpdateActivity activity = (CheckVersionUpdateActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getCachedView(R.id.vp_Loading).setVisibility(0);
                CheckVersionUpdateRequest request = new CheckVersionUpdateRequest("1.2", 1);
                VersionUpdateViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                UserAgentDataVO userAgentDataVO = activity.userAgentData;
                // Throws NullPointerException when no user data is loaded.
                Intrinsics.checkNotNull(userAgentDataVO);
                long agentId = userAgentDataVO.getAgentId();
                String sessionId = activity.userAgentData.getSessionId();
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                ApiClient.getService(Boolean.FALSE).checkVersionUpdate(agentId, sessionId, request).enqueue(new CheckVersionUpdateCallback(viewModel));
                break;
            }
            // Only empties the et_search field.
            case 4: {
                ContactListActivity activity = (ContactListActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((TextInputEditText) activity.findCachedView(R.id.et_search)).setText("");
                break;
            }
            case 5: {
                LanguageChooseActivity activity = (LanguageChooseActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, LogInSignUpActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                activity.startActivity(intent);
                break;
            }
            // Fills a fresh request from the PIN and NRC number fields plus the NRC region,
            // township and status code held by the activity.
            case 6: {
                NrcPinCodeActivity activity = (NrcPinCodeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NRCSetPinCodeRequest request = new NRCSetPinCodeRequest(null, 0L, 0L, 0L, null, 31, null);
                request.setPinCode(String.valueOf(((TextInputEditText) activity.findCachedView(R.id.profile_pin_code_edt)).getText()));
                request.setNrcRegionId(activity.nrcRegionId);
                request.setNrcTownshipId(activity.nrcTownshipId);
                request.setNrcStatusCode(activity.nrcStatusCode);
                request.setNrcNumber(String.valueOf(((TextInputEditText) activity.findCachedView(R.id.nrc_number_edt)).getText()));
                request.setPinCode(String.valueOf(((TextInputEditText) activity.findCachedView(R.id.profile_pin_code_edt)).getText()));
                UserAgentDataVO userAgentDataVO = activity.userAgentData;
                // With no userAgentData loaded the click sends nothing and shows no message;
                // otherwise the request is enqueued with NrcTownshipCallback and showLoading runs
                // once it is queued.
                if (userAgentDataVO != null) {
                    NrcTownshipViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    Long agentId = (long) userAgentDataVO.getAgentId();
                    UserAgentDataVO currentUser = activity.userAgentData;
                    Intrinsics.checkNotNull(currentUser);
                    String sessionId = currentUser.getSessionId();
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    ApiClient.getService(Boolean.FALSE).setPinCode(agentId, sessionId, request).enqueue(new NrcTownshipCallback(viewModel));
                    activity.showLoading();
                }
                break;
            }
            case 7: {
                QrImageActivity activity = (QrImageActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 8: {
                TopUpActivity activity = (TopUpActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            // A null userAgent makes the click do nothing at all.
            case 9: {
                TransferActivity activity = (TransferActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UserAgentDataVO userAgentDataVO = activity.userAgent;
                if (userAgentDataVO != null) {
                    // An empty phone field gets the required error and nothing is sent; a typed
                    // number is stored in phoneNo, passed to qrCheckViewModel.checkQrStatus with
                    // check type 1, and vpLoading is shown.
                    if (String.valueOf(((TextInputEditText) activity.findViewCached(R.id.top_up_phone_number)).getText()).length() > 0) {
                        activity.phoneNo = String.valueOf(((TextInputEditText) activity.findViewCached(R.id.top_up_phone_number)).getText());
                        QrCheckViewModel qrCheckViewModel = activity.qrCheckViewModel;
                        if (qrCheckViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("qrCheckViewModel");
                            throw null;
                        }
                        Long agentId = (long) userAgentDataVO.getAgentId();
                        String sessionId = userAgentDataVO.getSessionId();
                        String phone = String.valueOf(((TextInputEditText) activity.findViewCached(R.id.top_up_phone_number)).getText());
                        Integer checkType = 1;
                        qrCheckViewModel.checkQrStatus(agentId, sessionId, new QrCheckRequest(phone, checkType));
                        activity.findViewCached(R.id.vpLoading).setVisibility(0);
                    } else {
                        ((TextInputEditText) activity.findViewCached(R.id.top_up_phone_number))
                                .setError(activity.getString(R.string.required));
                    }
                }
                break;
            }
            // Opens the scanner for a result under request code 2020, so the scan comes back to
            // this activity's result callback under that code.
            case 10: {
                TransferDetailActivity activity = (TransferDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivityForResult(new Intent(activity, ZxingScannerActivity.class), 2020);
                break;
            }
            // Same flow as case 0, using UpdateContactActivity's own permission and request codes.
            case 11: {
                UpdateContactActivity activity = (UpdateContactActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, activity.cameraPermissionCode);
                } else {
                    activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), activity.cameraRequestCode);
                }
                break;
            }
            case 12: {
                V2CashFlowActivity activity = (V2CashFlowActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            // The URI is built by appending the tvMsg text to a fixed web address; if starting the
            // view intent throws, for example when no app can handle it, a short toast appears
            // instead.
            case 13: {
                V2HelpCenterActivity activity = (V2HelpCenterActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String pageName = ((AppCompatTextView) activity.findViewCached(R.id.tvMsg)).getText().toString();
                try {
                    Uri uri = Uri.parse("https://www.messenger.com/t/" + pageName);
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    Toast.makeText(applicationContext, "Please check url ", 0).show();
                }
                break;
            }
            case 14: {
                MessageDialog dialog = (MessageDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismisses the dialog with dismiss(); cases 14 to 17 and 20 differ only in
                // the dialog type.
                dialog.dismiss();
                break;
            }
            case 15: {
                InformationDialog dialog = (InformationDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 16: {
                InfoDialog2 dialog = (InfoDialog2) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 17: {
                MessageDialog dialog = (MessageDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            // Dismisses first, then passes the dialog's printing and printed values to the
            // delegate's printReceipt.
            case 18: {
                PrintConfirmationDialog dialog = (PrintConfirmationDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                dialog.delegate.printReceipt(dialog.printing, dialog.printed);
                break;
            }
            // Calls onCameraSelected before dismissing, the reverse of case 18's order.
            case 19: {
                PictureSourceDialog dialog = (PictureSourceDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.pickerDelegate.onCameraSelected();
                dialog.dismiss();
                break;
            }
            case 20: {
                PhoneDialogFragment dialog = (PhoneDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            // Each click with the permission granted rebuilds contacts from scratch, so entries
            // from an earlier click are dropped.
            case 21: {
                TopUpFragment fragment = (TopUpFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity().getApplicationContext(), "android.permission.READ_CONTACTS") == 0) {
                        fragment.contacts = new ArrayList<>();
                        // Reads phone rows sorted by display name ascending; a null cursor makes
                        // the check below throw, and the catch at the end swallows it.
                        Cursor cursor = fragment.requireActivity().getContentResolver()
                                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
                                "display_name ASC");
                        while (true) {
                            Intrinsics.checkNotNull(cursor);
                            if (!cursor.moveToNext()) {
                                break;
                            }
                            // For phone rows data1 is the number, and each row becomes one
                            // PhoneContactVO, so a contact with two numbers gives two entries.
                            String name = cursor.getString(cursor.getColumnIndex("display_name"));
                            String number = cursor.getString(cursor.getColumnIndex("data1"));
                            String photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"));
                            PhoneContactVO contact = new PhoneContactVO(name, number, photoUri);
                            ArrayList list = fragment.contacts;
                            Intrinsics.checkNotNull(list);
                            list.add(contact);
                        }
                        // Reached only after every row has been read.
                        cursor.close();
                        androidx.fragment.app.Fragment dialog = fragment.contactListDialog;
                        // A new picker is created and shown only when a dialog already exists and
                        // isAdded() is false; a null contactDialog shows nothing.
                        if (dialog != null && !dialog.isAdded()) {
                            ArrayList list = fragment.contacts;
                            Intrinsics.checkNotNull(list);
                            (fragment.contactListDialog = new ContactPickerDialog(list, fragment)).show(fragment.getParentFragmentManager(), "Dialog");
                        }
                        // Leaves onClick here, so the permission request below runs only when
                        // READ_CONTACTS was not granted.
                        return;
                    }
                    // Without the permission, READ_CONTACTS is requested under code 102 and no
                    // list is built on this click; the answer arrives in the fragment's
                    // onRequestPermissionsResult.
                    fragment.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 102);
                } catch (Exception e) {}
                break;
            }
            // Uses the parent fragment manager and the tag Dialog, as the contact picker cases do.
            case 22: {
                DialogLauncherFragment fragment = (DialogLauncherFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.fragment.app.Fragment dialog = fragment.dialog;
                // The stored dialog is shown only when it exists and isAdded() is false.
                if (dialog != null && !dialog.isAdded()) {
                    androidx.fragment.app.DialogFragment shownDialog = fragment.dialog;
                    Intrinsics.checkNotNull(shownDialog);
                    shownDialog.show(fragment.getParentFragmentManager(), "Dialog");
                }
                break;
            }
            // Hands the click to pullToRefresh.
            case 23: {
                HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.pullToRefresh();
                break;
            }
            // Same contact read as case 21, writing to contactList and contactDialog and
            // requesting the permission under the same code 102.
            case 24: {
                BalanceTransferFragment fragment = (BalanceTransferFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity().getApplicationContext(), "android.permission.READ_CONTACTS") == 0) {
                        fragment.contactList = new ArrayList<>();
                        Cursor cursor = fragment.requireActivity().getContentResolver()
                                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
                                "display_name ASC");
                        while (true) {
                            Intrinsics.checkNotNull(cursor);
                            if (!cursor.moveToNext()) {
                                break;
                            }
                            String name = cursor.getString(cursor.getColumnIndex("display_name"));
                            String number = cursor.getString(cursor.getColumnIndex("data1"));
                            String photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"));
                            PhoneContactVO contact = new PhoneContactVO(name, number, photoUri);
                            ArrayList list = fragment.contactList;
                            Intrinsics.checkNotNull(list);
                            list.add(contact);
                        }
                        cursor.close();
                        androidx.fragment.app.Fragment dialog = fragment.contactDialog;
                        // As in case 21, a new picker replaces contactDialog and is shown only
                        // when one already exists and is not added; a null contactDialog shows
                        // nothing.
                        if (dialog != null && !dialog.isAdded()) {
                            ArrayList list = fragment.contactList;
                            Intrinsics.checkNotNull(list);
                            (fragment.contactDialog = new ContactPickerDialog(list, fragment)).show(fragment.getParentFragmentManager(), "Dialog");
                        }
                        return;
                    }
                    fragment.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 102);
                } catch (Exception e) {}
                break;
            }
            case 25: {
                YCDCPayerListActivity activity = (YCDCPayerListActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 26: {
                ForgetPasswordFragment fragment = (ForgetPasswordFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // pendingItems must be non-null or checkNotNull throws; the picker opens over it
                // only when fillFromAddressBook returns true, otherwise the click ends there.
                ArrayList list = fragment.pendingItems;
                Intrinsics.checkNotNull(list);
                if (!ContactPickerDialog.fillFromAddressBook(fragment, list)) break;
                new ContactPickerDialog(list, fragment).show(fragment.getParentFragmentManager(), "Dialog");
                break;
            }
            case 27: {
                AgentLoginFragment fragment = (AgentLoginFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Swaps a new ForgetPasswordFragment into the login activity, then shows its
                // ivBackToLogin view.
                LogInSignUpActivity activity = fragment.getLogInActivity();
                activity.replaceFragment(new ForgetPasswordFragment());
                ((AppCompatImageView) activity.findCachedView(R.id.ivBackToLogin)).setVisibility(0);
                break;
            }
            case 28: {
                SignUpFragment fragment = (SignUpFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Delegates to the sign-up activity's showLoginFragment.
                fragment.getSignUpActivity().showLoginFragment();
                break;
            }
            // Takes every variant without its own case, so a listener built with such a value
            // needs a BalanceSendFragment target; it reloads through loadHistory.
            default: {
                BalanceSendFragment fragment = (BalanceSendFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.loadHistory();
                break;
            }
        }
    }
}
