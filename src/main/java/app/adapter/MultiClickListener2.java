/*
 * Routes taps from several screens through one click listener. The int kind, fixed at
 * construction, picks the branch and decides how the untyped target and payload are cast. Kinds 0
 * to 2 pass a picked item to a listener or delegate on the owning object. Kinds 3 and 5 check a
 * top-up form before opening a confirmation dialog that cannot be cancelled. Kind 4 sends a
 * cash-in or cash-out request. Kind 6 and every other value open a date picker limited to a
 * report's date range. The branches read selection and session state from static fields on the
 * fragment classes.
 */
package app.adapter;

import kotlin.text.StringsKt;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import app.account.BalanceTransferFragment;
import app.account.TopUpFragment;
import app.delegate.YcdcPaymentDelegate;
import app.dialog.TopUpConfirmDialog;
import app.merchant.viewmodel.CashFlowCallback;
import app.merchant.viewmodel.CashFlowCallback2;
import app.merchant.viewmodel.CashFlowViewModel;
import api.ApiClient;
import app.profile.DistributorReportFragment;
import app.profile.ReportFragment;
import com.welrera.merchant.data.vos.MerchantVO;
import com.welrera.merchant.data.vos.MyContactVO;
import com.welrera.merchant.data.vos.PrintingVO;
import com.welrera.merchant.data.vos.YCDCPayerVO;
import com.welrera.merchant.network.requests.CashInRequest;
import com.welrera.merchant.network.requests.CashOutRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 6 have their own branches, and any other value
     * falls to the ReportFragment date picker.
     */
    public final int kind;
    /**
     * Cast according to kind, so a target or payload of the wrong type throws ClassCastException
     * on the first click, not at construction.
     */
    public final Object target;
    /**
     * For kinds 3 to 5 the target is the form's root view and the payload is the fragment. In the
     * other kinds the owner is the target.
     */
    public final Object payload;

    public MultiClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MerchantPickerFragment f = ((MerchantPickerFragment) target);
                MerchantVO it = ((MerchantVO) payload);
                Intrinsics.checkNotNullParameter(f, "this$0");
                Intrinsics.checkNotNullParameter(it, "$it");
                // A null listener turns the tap into a no-op instead of an error.
                MerchantPickerFragment.MerchantPickerListener mListener = f.listener;
                if (mListener != null) mListener.onMerchantPicked(it);
                return;
            }
            case 1: {
                MyContactAdapter contactAdapter = ((MyContactAdapter) target);
                MyContactVO it = ((MyContactVO) payload);
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                contactAdapter.getDelegate().onClickContact(it);
                return;
            }
            case 2: {
                YcdcPayerAdapter payerAdapter = ((YcdcPayerAdapter) target);
                YCDCPayerVO it2 = ((YCDCPayerVO) payload);
                Intrinsics.checkNotNullParameter(payerAdapter, "this$0");
                YcdcPaymentDelegate delegate = payerAdapter.getDelegate();
                // A null delegate throws NullPointerException here instead of the tap being
                // dropped.
                Intrinsics.checkNotNull(delegate);
                delegate.onPayerSelected(it2);
                return;
            }
            case 3: {
                View v = ((View) target);
                TopUpFragment f3 = ((TopUpFragment) payload);
                int id = TopUpFragment.agentId;
                Intrinsics.checkNotNullParameter(f3, "this$0");
                AppCompatEditText text;
                // A null root view leaves text null, so the checkNotNull below throws
                // NullPointerException.
                if (v != null) {
                    text = (TextInputEditText) v.findViewById(R.id.et_pin_number);
                } else {
                    text = null;
                }
                Intrinsics.checkNotNull(text);
                Editable editable = text.getText();
                Intrinsics.checkNotNull(editable);
                // Goes on only when the PIN field has text and an amount has been chosen, with -1
                // meaning none. Otherwise each missing input is reported and the click ends.
                if (!(editable.length() > 0) || TopUpFragment.selectedAmountId == -1) {
                    AppCompatEditText text1;
                    if (v != null) {
                        text1 = (TextInputEditText) v.findViewById(R.id.et_pin_number);
                    } else {
                        text1 = null;
                    }
                    Intrinsics.checkNotNull(text1);
                    Editable editable1 = text1.getText();
                    Intrinsics.checkNotNull(editable1);
                    // One tap can show both messages: with an empty PIN and no amount, the PIN
                    // dialog and field error appear first, then the amount dialog.
                    if (editable1.length() == 0) {
                        String string = f3.getString(R.string.pin_code_is_required);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pin_code_is_required)");
                        f3.showInfoDialog(string);
                        TextInputEditText textInputEditText = (TextInputEditText) v.findViewById(R.id.et_pin_number);
                        String string2 = f3.getString(R.string.required);
                        textInputEditText.setError(string2);
                    }
                    if (TopUpFragment.selectedAmountId == -1) {
                        String string3 = f3.getString(R.string.please_select_amount);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.please_select_amount)");
                        f3.showInfoDialog(string3);
                        return;
                    }
                    return;
                }
                // The button is disabled while the confirmation is built and enabled again after
                // the dialog is shown. The field check throws if the fragment has not assigned the
                // button yet.
                View button = f3.topUpButton;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonTopUp");
                    throw null;
                }
                button.setEnabled(false);
                // Both form values are stored on the fragment, and the printing record below reads
                // them back from there.
                f3.agentCodeText = String.valueOf(((TextInputEditText) v.findViewById(R.id.top_up_phone_number)).getText());
                f3.agentUserId = String.valueOf(((TextInputEditText) v.findViewById(R.id.et_pin_number)).getText());
                // An earlier dialog must already be assigned, since a null field throws. If that
                // dialog is still visible, the click ends so that a second confirmation is not
                // stacked on top.
                DialogFragment dialogFragment = f3.topUpConfirmDialog;
                if (dialogFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTopUpConfirmDialog");
                    throw null;
                }
                if (dialogFragment.isVisible()) {
                    return;
                }
                String str = f3.productName;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mOperatorName");
                    throw null;
                }
                String str2 = TopUpFragment.selectedOperatorName;
                String query = f3.agentUserId;
                // Fixed header text followed by the operator name, the selected operator and the
                // two form values stored above.
                PrintingVO printingVO = new PrintingVO("Demo Store", "Ph:09000000000", "", null, "", null, str, str2, query, f3.agentCodeText, "", "", 40, null);
                String desc = f3.getString(R.string.topup_confirmation);
                Intrinsics.checkNotNullExpressionValue(desc, "getString(R.string.topup_confirmation)");
                // Each click replaces the previous dialog with a new one, built with the fragment,
                // the printing record and the confirmation text.
                f3.topUpConfirmDialog = new TopUpConfirmDialog(f3, printingVO, desc);
                DialogFragment dialogFragment2 = f3.topUpConfirmDialog;
                dialogFragment2.show(f3.requireBillPaymentActivity().getSupportFragmentManager(), "Dialog");
                DialogFragment dialogFragment3 = f3.topUpConfirmDialog;
                if (dialogFragment3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTopUpConfirmDialog");
                    throw null;
                }
                // Set after show so that back presses and outside touches do not dismiss the
                // dialog.
                dialogFragment3.setCancelable(false);
                View view2 = f3.topUpButton;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonTopUp");
                    throw null;
                }
                view2.setEnabled(true);
                return;
            }
            case 4: {
                View v2 = ((View) target);
                BalanceTransferFragment f4 = (BalanceTransferFragment) payload;
                String agentId = BalanceTransferFragment.agentId;
                Intrinsics.checkNotNullParameter(f4, "this$0");
                // Shows the loading view before the request is sent. Nothing in this branch hides
                // it again.
                View view3 = v2.findViewById(R.id.vpLoading);
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                // The static flag picks the request type: true sends a cash-in, false a cash-out.
                // Both read the amount and PIN in the same way.
                if (BalanceTransferFragment.isPinRequired) {
                    String string4 = "0";
                    // A blank amount field sends "0".
                    if (!StringsKt.isBlank(String.valueOf(((TextInputEditText) v2.findViewById(R.id.crd_amount_confirm)).getText()))) {
                        string4 = String.valueOf(((TextInputEditText) v2.findViewById(R.id.crd_amount_confirm)).getText());
                    }
                    // Grouping commas are removed, e.g. "1,500" becomes "1500".
                    if (StringsKt.contains(string4, ",", false)) {
                        string4 = StringsKt.replace(string4, ",", "", false);
                    }
                    CashInRequest cashInRequest2 = new CashInRequest(BalanceTransferFragment.pendingRequestCode, string4, String.valueOf(((TextInputEditText) v2.findViewById(R.id.pin_edittxt)).getText()));
                    CashFlowViewModel viewModel = f4.mCashFlowViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCashFlowViewModel");
                        throw null;
                    }
                    // Throws NumberFormatException before any request is sent if the static agent
                    // id is not a whole number.
                    long parsedAgentId = Long.parseLong(BalanceTransferFragment.agentId);
                    String sessionId = BalanceTransferFragment.sessionId;
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    // The call runs asynchronously. The callback that holds the view model
                    // receives the result, while onClick returns at once.
                    ApiClient.getService(false).getCashIn(parsedAgentId, sessionId, cashInRequest2).enqueue(new CashFlowCallback(viewModel));
                    return;
                }
                String string5 = "0";
                if (!StringsKt.isBlank(String.valueOf(((TextInputEditText) v2.findViewById(R.id.crd_amount_confirm)).getText()))) {
                    string5 = String.valueOf(((TextInputEditText) v2.findViewById(R.id.crd_amount_confirm)).getText());
                }
                if (StringsKt.contains(string5, ",", false)) {
                    string5 = StringsKt.replace(string5, ",", "", false);
                }
                // Amount and PIN are handled as in the cash-in branch. The request goes to the
                // cash-out call with its own callback type.
                CashOutRequest cashOutRequest = new CashOutRequest(BalanceTransferFragment.pendingRequestCode, string5, String.valueOf(((TextInputEditText) v2.findViewById(R.id.pin_edittxt)).getText()));
                CashFlowViewModel cashOutViewModel = f4.mCashFlowViewModel;
                if (cashOutViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCashFlowViewModel");
                    throw null;
                }
                long parsedAgentId = Long.parseLong(BalanceTransferFragment.agentId);
                String sessionId = BalanceTransferFragment.sessionId;
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                ApiClient.getService(false).getCashOut(parsedAgentId, sessionId, cashOutRequest).enqueue(new CashFlowCallback2(cashOutViewModel));
                return;
            }
            case 5: {
                View v3 = ((View) target);
                topup.TopUpFragment f5 = ((topup.TopUpFragment) payload);
                int id2 = topup.TopUpFragment.agentId;
                Intrinsics.checkNotNullParameter(f5, "this$0");
                AppCompatEditText text2;
                // As in kind 3, a null root view makes the checkNotNull below throw.
                if (v3 != null) {
                    text2 = (TextInputEditText) v3.findViewById(R.id.et_pin_number);
                } else {
                    text2 = null;
                }
                Intrinsics.checkNotNull(text2);
                Editable editable2 = text2.getText();
                Intrinsics.checkNotNull(editable2);
                // Same check as kind 3, except topup.TopUpFragment uses selectedItemId to mean the
                // selected amount.
                if (!(editable2.length() > 0) || topup.TopUpFragment.selectedItemId == -1) {
                    AppCompatEditText text3;
                    if (v3 != null) {
                        text3 = (TextInputEditText) v3.findViewById(R.id.et_pin_number);
                    } else {
                        text3 = null;
                    }
                    Intrinsics.checkNotNull(text3);
                    Editable editable3 = text3.getText();
                    Intrinsics.checkNotNull(editable3);
                    if (editable3.length() == 0) {
                        String string6 = f5.getString(R.string.pin_code_is_required);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.pin_code_is_required)");
                        f5.showInfoDialog(string6);
                        TextInputEditText textInputEditText2 = (TextInputEditText) v3.findViewById(R.id.et_pin_number);
                        String string7 = f5.getString(R.string.required);
                        textInputEditText2.setError(string7);
                    }
                    if (topup.TopUpFragment.selectedItemId == -1) {
                        String string8 = f5.getString(R.string.please_select_amount);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.please_select_amount)");
                        f5.showInfoDialog(string8);
                        return;
                    }
                    return;
                }
                View view4 = f5.buttonTopUp;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonTopUp");
                    throw null;
                }
                view4.setEnabled(false);
                f5.agentCode = String.valueOf(((TextInputEditText) v3.findViewById(R.id.top_up_phone_number)).getText());
                f5.agentUserName = String.valueOf(((TextInputEditText) v3.findViewById(R.id.et_pin_number)).getText());
                DialogFragment dialogFragment4 = f5.mTopUpConfirmDialog;
                // The checks nest here, unlike kind 3, but the outcome is the same: a missing
                // dialog or button throws, and a visible dialog ends the click.
                if (dialogFragment4 != null) {
                    if (dialogFragment4.isVisible()) {
                        return;
                    }
                    String str3 = f5.productName;
                    if (str3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mOperatorName");
                        throw null;
                    }
                    // The static defaultText fills the slot that kind 3 fills with
                    // selectedOperatorName.
                    String str4 = topup.TopUpFragment.defaultText;
                    String query2 = f5.agentUserName;
                    PrintingVO printingVO2 = new PrintingVO("Demo Store", "Ph:09000000000", "", null, "", null, str3, str4, query2, f5.agentCode, "", "", 40, null);
                    String desc2 = f5.getString(R.string.topup_confirmation);
                    Intrinsics.checkNotNullExpressionValue(desc2, "getString(R.string.topup_confirmation)");
                    f5.mTopUpConfirmDialog = new TopUpConfirmDialog(f5, printingVO2, desc2);
                    DialogFragment dialogFragment5 = f5.mTopUpConfirmDialog;
                    // Shown through the fragment manager of the fragment's top-up activity.
                    dialogFragment5.show(f5.getTopUpActivity().getSupportFragmentManager(), "Dialog");
                    DialogFragment dialogFragment6 = f5.mTopUpConfirmDialog;
                    if (dialogFragment6 != null) {
                        dialogFragment6.setCancelable(false);
                        View view5 = f5.buttonTopUp;
                        if (view5 != null) {
                            view5.setEnabled(true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonTopUp");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mTopUpConfirmDialog");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTopUpConfirmDialog");
                    throw null;
                }
            }
            case 6: {
                DistributorReportFragment f6 = ((DistributorReportFragment) target);
                DatePickerDialog.OnDateSetListener dateSetListener = ((DatePickerDialog.OnDateSetListener) payload);
                String str5 = DistributorReportFragment.agentId;
                Intrinsics.checkNotNullParameter(f6, "this$0");
                Intrinsics.checkNotNullParameter(dateSetListener, "$dateSetListener");
                // getActivity returns null once the fragment is detached, and checkNotNull then
                // throws.
                FragmentActivity activity = f6.getActivity();
                Intrinsics.checkNotNull(activity);
                // Opens at the calendar's year, month and day (Calendar.YEAR, MONTH and
                // DAY_OF_MONTH). The chosen date goes to the listener passed as payload.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, dateSetListener, f6.calendar.get(1), f6.calendar.get(2), f6.calendar.get(5));
                // Only dates from the fragment's startMillis to its endMillis can be picked.
                datePickerDialog.getDatePicker().setMinDate(f6.startMillis);
                datePickerDialog.getDatePicker().setMaxDate(f6.endMillis);
                datePickerDialog.show();
                return;
            }
            default: {
                ReportFragment f7 = ((ReportFragment) target);
                DatePickerDialog.OnDateSetListener dateSetListener2 = ((DatePickerDialog.OnDateSetListener) payload);
                String str6 = ReportFragment.userId;
                Intrinsics.checkNotNullParameter(f7, "this$0");
                Intrinsics.checkNotNullParameter(dateSetListener2, "$dateSetListener");
                // requireContext throws IllegalStateException when the fragment is not attached.
                Context requireContext = f7.requireContext();
                DatePickerDialog picker = new DatePickerDialog(requireContext, dateSetListener2, f7.calendar.get(1), f7.calendar.get(2), f7.calendar.get(5));
                // The range here comes from getter methods rather than from fields as in kind 6.
                picker.getDatePicker().setMinDate(f7.getStartDateMillis());
                picker.getDatePicker().setMaxDate(f7.getEndDateMillis());
                picker.show();
                return;
            }
        }
    }
}
