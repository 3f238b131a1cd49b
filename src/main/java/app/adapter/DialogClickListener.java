/*
 * One click listener shared by several unrelated screens: the constructor stores an integer
 * request code and two untyped references, and onClick switches on the code, casts the references
 * to the types that branch expects and runs its action. Callers must pair each code with matching
 * argument types and order, because a mismatch only shows up at click time as a
 * ClassCastException. Codes 0 to 6 each have their own branch and any other value falls through to
 * the default, which opens a date picker for a CalendarFragment. Most branches read or write
 * fields of the fragment they receive, so those fields must be set before the click.
 */
package app.adapter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.PrintingVO;
import com.welrera.merchant.data.vos.SalesDataVO;
import com.welrera.merchant.network.requests.PhoneNoReqest;
import com.welrera.merchant.network.requests.ProcessBalanceTransferRequest;

import app.account.BalanceTransferFragment;
import app.account.TopUpFragment;
import app.auth.ForgetPasswordFragment;
import app.delegate.BillPaymentListener;
import app.dialog.TopUpConfirmDialog;
import app.merchant.viewmodel.SettingsViewModel;
import app.merchant.viewmodel.SignUpValidationCallback2;
import app.monthdialog.MonthYearPickerDialog;
import api.ApiClient;
import sales.CalendarCallback;
import sales.CalendarFragment;
import topup.ReceiptFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public class DialogClickListener implements View.OnClickListener {

    /**
     * Which reference holds the owning object differs by code: codes 2 and 5 pass the root View
     * here and the fragment in mData, the other codes pass the owner here.
     */
    public final Object mInstance;
    public final Object mData;
    /**
     * Selects the branch in onClick; a value with no case of its own takes the default branch.
     */
    public final int requestCode;

    @Override
    public void onClick(View view) {
        switch (requestCode) {
            case 0:
                // Code 0 dials the phone string passed as mData; the checks throw if either
                // reference is null.
                PhoneCallPresenter this$0 = (PhoneCallPresenter) mInstance;
                String $phone = (String) mData;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($phone, "$phone");
                this$0.callPhone($phone);
                break;
            case 1:
                SalesHistoryAdapter this$1 = (SalesHistoryAdapter) mInstance;
                SalesDataVO mSalesDataList = (SalesDataVO) mData;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                Intrinsics.checkNotNullParameter(mSalesDataList, "$salesHistory");
                // Code 1 hands the tapped sales record to the adapter's BillPaymentListener.
                BillPaymentListener historyCallbacks = this$1.callback;
                historyCallbacks.onSalesData(mSalesDataList);
                break;

            case 2:
                // Code 2 expects the screen's root view in mInstance and the
                // BalanceTransferFragment in mData.
                View $view = (View) mInstance;
                BalanceTransferFragment this$2 = (BalanceTransferFragment) mData;
                String agentId = BalanceTransferFragment.agentId;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                // The loading view is optional in the layout; when the id is absent no spinner is
                // shown and the branch still continues.
                View findViewById = $view.findViewById(R.id.vpLoading);
                if (findViewById != null) {
                    findViewById.setVisibility(View.VISIBLE);
                }
                // The text of the pin field is stored on the fragment as its transferDescription.
                this$2.transferDescription = String.valueOf(((TextInputEditText) $view.findViewById(R.id.pin)).getText());
                // An empty amount field becomes "0" so parseInt gets digits; text that is not a
                // whole number, or one beyond int range, still throws NumberFormatException when
                // the request is built.
                String amount = TextUtils.isEmpty(String.valueOf(((TextInputEditText) $view.findViewById(R.id.crd_amount)).getText())) ? "0" : String.valueOf(((TextInputEditText) $view.findViewById(R.id.crd_amount)).getText());
                // An empty phone field gives an empty string, never null.
                String phone = TextUtils.isEmpty(String.valueOf(((TextInputEditText) $view.findViewById(R.id.edittxtPhoneNo)).getText())) ? "" : String.valueOf(((TextInputEditText) $view.findViewById(R.id.edittxtPhoneNo)).getText());
                String str = BalanceTransferFragment.agentId;
                // The request combines the static agentId with the entered phone, the parsed
                // amount and the stored description.
                ProcessBalanceTransferRequest processBalanceTransferRequest = new ProcessBalanceTransferRequest(str, phone, Integer.parseInt(amount), this$2.transferDescription);
                break;

            case 3:
                View $view2 = (View) mInstance;
                // Code 3 expects the root view in mInstance and the TopUpFragment in mData.
                TopUpFragment this$3 = (TopUpFragment) mData;
                int selectedItemCount = TopUpFragment.agentId;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                // Continues only when the pin field has text and an amount is chosen;
                // selectedAmountId of -1 means no amount has been picked.
                if ((($view2 == null) ? null : (TextInputEditText) $view2.findViewById(R.id.et_pin_number)).getText().length() > 0 && TopUpFragment.selectedAmountId != -1) {
                    View buttonTopUp = this$3.topUpButton;
                    if (buttonTopUp != null) {
                        // The button is disabled while the confirm dialog is built and is enabled
                        // again right after the dialog is shown.
                        buttonTopUp.setEnabled(false);
                        // The phone field's text goes into agentCodeText and the pin field's text
                        // into agentUserId, which the printing data below reads.
                        this$3.agentCodeText = String.valueOf(((TextInputEditText) $view2.findViewById(R.id.top_up_phone_number)).getText());
                        this$3.agentUserId = String.valueOf(((TextInputEditText) $view2.findViewById(R.id.et_pin_number)).getText());
                        TopUpConfirmDialog topUpConfirmDialog = this$3.topUpConfirmDialog;
                        // The fragment must already hold a TopUpConfirmDialog before the first
                        // click; a null field throws here instead of creating one.
                        if (topUpConfirmDialog != null) {
                            // An already attached dialog is not shown a second time.
                            if (!topUpConfirmDialog.isAdded()) {
                                String mOperatorName = this$3.productName;
                                if (mOperatorName != null) {
                                    String mCachedText = TopUpFragment.selectedOperatorName;
                                    // The printing data carries the operator name, the static
                                    // selected operator name, agentUserId and agentCode; the other
                                    // arguments are fixed values.
                                    PrintingVO printingVO = new PrintingVO("Demo Store", "Ph:09000000000", "", null, "", null, mOperatorName, mCachedText, this$3.agentUserId, this$3.agentCode, "", "", 40, null);
                                    String string = this$3.getString(R.string.topup_confirmation);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.topup_confirmation)");
                                    TopUpFragment topUpFragment2 = this$3;
                                    this$3.topUpConfirmDialog = new TopUpConfirmDialog(topUpFragment2, printingVO, string);
                                    // Shown through the host activity's support fragment manager
                                    // under the tag "Dialog".
                                    this$3.topUpConfirmDialog.show(this$3.requireBillPaymentActivity().getSupportFragmentManager(), "Dialog");
                                    TopUpConfirmDialog topUpConfirmDialog3 = this$3.topUpConfirmDialog;
                                    if (topUpConfirmDialog3 != null) {
                                        // setCancelable(false) keeps the back button and outside
                                        // taps from dismissing the dialog.
                                        topUpConfirmDialog3.setCancelable(false);
                                        View buttonTopUp2 = this$3.topUpButton;
                                        if (buttonTopUp2 != null) {
                                            buttonTopUp2.setEnabled(true);
                                        } else {
                                            // Throws the same error Kotlin raises when an
                                            // uninitialised lateinit property is read.
                                            Intrinsics.throwUninitializedPropertyAccessException("buttonTopUp");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mTopUpConfirmDialog");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mOperatorName");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mTopUpConfirmDialog");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonTopUp");
                        throw null;
                    }
                } else {
                    // Each missing input is reported on its own, so with an empty pin and no
                    // amount both info dialogs are shown.
                    boolean z = true;
                    if (!((($view2 == null) ? null : (TextInputEditText) $view2.findViewById(R.id.et_pin_number)).getText().length() == 0)) {
                        z = false;
                    }
                    if (z) {
                        String pinCodeIsRequired = this$3.getString(R.string.pin_code_is_required);
                        Intrinsics.checkNotNullExpressionValue(pinCodeIsRequired, "getString(R.string.pin_code_is_required)");
                        this$3.showInfoDialog(pinCodeIsRequired);
                        ((TextInputEditText) $view2.findViewById(R.id.et_pin_number)).setError(this$3.getString(R.string.required));
                    }
                    // The same -1 marker as above means no amount has been chosen.
                    if (TopUpFragment.selectedAmountId == -1) {
                        String pleaseSelectAmount = this$3.getString(R.string.please_select_amount);
                        Intrinsics.checkNotNullExpressionValue(pleaseSelectAmount, "getString(R.string.please_select_amount)");
                        this$3.showInfoDialog(pleaseSelectAmount);
                    }
                }
                break;

            case 4:
                // Code 4 rebinds the receipt view; element is read from the Ref holder at click
                // time, so a view stored there after the listener was made is the one bound.
                ReceiptFragment this$4 = (ReceiptFragment) mInstance;
                Ref.ObjectRef $view3 = (Ref.ObjectRef) mData;
                String str2 = ReceiptFragment.receiptText;
                Intrinsics.checkNotNullParameter(this$4, "this$0");
                Intrinsics.checkNotNullParameter($view3, "$view");
                View view2 = (View) $view3.element;
                Intrinsics.checkNotNullExpressionValue(view2, "view");
                this$4.bindView(view2);
                break;

            case 5:
                View $view4 = (View) mInstance;
                // Code 5 expects the root view in mInstance and the ForgetPasswordFragment in
                // mData.
                ForgetPasswordFragment this$5 = (ForgetPasswordFragment) mData;
                int ZERO_CODE = ForgetPasswordFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$5, "this$0");
                View findViewById2 = $view4.findViewById(R.id.vpLoading);
                if (findViewById2 != null) {
                    findViewById2.setVisibility(View.VISIBLE);
                }
                // The phone number is sent as typed, with no check for an empty field.
                String phoneNo2 = this$5.getEtPhoneNo().getText().toString();
                PhoneNoReqest phoneNoReqest = new PhoneNoReqest(phoneNo2);
                SettingsViewModel settingsViewModel = this$5.viewModel;
                if (settingsViewModel != null) {
                    Boolean bool = Boolean.FALSE;
                    // The OTP request runs asynchronously through enqueue, and its result goes to
                    // SignUpValidationCallback2, which holds the settings view model.
                    ApiClient.getService(bool).getOTPForgetPassword(phoneNoReqest).enqueue(new SignUpValidationCallback2(settingsViewModel));
                    break;
                } else {
                    // The view model must be set before the click, or this throws in place of
                    // sending the request.
                    Intrinsics.throwUninitializedPropertyAccessException("forgetPasswordViewModel");
                    throw null;
                }
            case 6:
                CalendarFragment this$6 = (CalendarFragment) mInstance;
                View $view5 = (View) mData;
                int calendarId = CalendarFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$6, "this$0");
                Intrinsics.checkNotNullParameter($view5, "$view");
                // Code 6 seeds a month-year picker with the current time; the same Calendar object
                // goes to both the CalendarCallback and the dialog, so the picker and the callback
                // share its state.
                Calendar mCalendar = Calendar.getInstance();
                CalendarCallback calendarCallback = new CalendarCallback(mCalendar, this$6, $view5);
                Object obj = MonthYearPickerDialog.Companion;
                Context context = this$6.context;
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue(mCalendar, "mCalendar");
                    Dialog dialog = new MonthYearPickerDialog(context, calendarCallback, mCalendar).dialog;
                    // Throws if the MonthYearPickerDialog left its dialog field null.
                    Intrinsics.checkNotNull(dialog);
                    dialog.show();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            default:
                // The default branch expects the CalendarFragment and a date-set listener.
                CalendarFragment this$7 = (CalendarFragment) mInstance;
                DatePickerDialog.OnDateSetListener $dateSetListener = (DatePickerDialog.OnDateSetListener) mData;
                int i2 = CalendarFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$7, "this$0");
                Intrinsics.checkNotNullParameter($dateSetListener, "$dateSetListener");
                FragmentActivity activity = this$7.getActivity();
                // getActivity returns null once the fragment is detached, and this check then
                // throws.
                Intrinsics.checkNotNull(activity);
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on the fragment's calendar date with a zero-based month.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, $dateSetListener, this$7.calendar.get(1), this$7.calendar.get(2), this$7.calendar.get(5));
                // Only dates between startMillis and endMillis, in epoch milliseconds, can be
                // picked.
                datePickerDialog.getDatePicker().setMinDate(this$7.startMillis);
                datePickerDialog.getDatePicker().setMaxDate(this$7.endMillis);
                datePickerDialog.show();
        }
    }

    /**
     * No argument is checked here; each branch casts and checks its own references when clicked.
     */
    public DialogClickListener(int requestCode, Object mInstance, Object mData) {
        this.requestCode = requestCode;
        this.mInstance = mInstance;
        this.mData = mData;
    }
}
