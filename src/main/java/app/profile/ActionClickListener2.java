/*
 * Routes a click to one of five behaviours, picked by the action number given at construction:
 * action 0 checks the topup fields and asks for confirmation, 1 requests a distributor report, 2
 * opens the contact list for a result, 3 shows a month-year picker, and any other number starts a
 * history search on a calendar fragment. Each branch casts the stored fragment to the type its
 * action expects, so the two constructor arguments must be paired correctly or the click throws
 * ClassCastException. Several branches read static fields of their fragment classes, which must
 * hold usable values before the click.
 */
package app.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.ContactListActivity;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.activities.V2CashFlowActivity;
import com.welrera.merchant.network.requests.DistributorAgentRequest;

import api.ApiClient;
import kotlin.text.StringsKt;
import app.monthdialog.MonthYearPickerDialog;
import sales.CalendarFragment;
import topup.ConfirmTopupListener;
import app.merchant.viewmodel.DistributorReportCallback;
import app.merchant.viewmodel.YcdcPaymentViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

// Shared click handler for several fragments; the action selects which fragment and behaviour applies.
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 3 all fall to the default branch, which
     * expects a CalendarFragment.
     */
    public final int action;
    /**
     * Must be an instance of the fragment class its action expects; the cast happens on every
     * click, not at construction, so a wrong pairing only fails when tapped.
     */
    public final androidx.fragment.app.Fragment fragment;

    public ActionClickListener2(int action, androidx.fragment.app.Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0: {
                CustomerTopupFragment customerTopupFragment = (CustomerTopupFragment) this.fragment;
                Intrinsics.checkNotNullParameter(customerTopupFragment, "this$0");
                // A field stops the confirmation only when its text is exactly empty: a field
                // holding two spaces fails this equality test and moves on to the next check. For
                // an empty destination, amount or password, submitTopup is called instead of the
                // dialog and the click ends.
                if (Intrinsics.areEqual(customerTopupFragment.getDestPhoneEditText().getText().toString(), "")) {
                    Editable text = customerTopupFragment.getDestPhoneEditText().getText();
                    if ((text != null && !StringsKt.isBlank(text) ? 0 : 1) != 0) {
                        customerTopupFragment.submitTopup();
                        return;
                    }
                }
                if (Intrinsics.areEqual(customerTopupFragment.getAmountEditText().getText().toString(), "")) {
                    Editable text = customerTopupFragment.getAmountEditText().getText();
                    if ((text != null && !StringsKt.isBlank(text) ? 0 : 1) != 0) {
                        customerTopupFragment.submitTopup();
                        return;
                    }
                }
                if (Intrinsics.areEqual(customerTopupFragment.getPasswordEditText().getText().toString(), "")) {
                    Editable text = customerTopupFragment.getPasswordEditText().getText();
                    if ((text == null || StringsKt.isBlank(text) ? 1 : 0) != 0) {
                        customerTopupFragment.submitTopup();
                        return;
                    }
                }
                // All three fields hold text at this point, so the user confirms before anything
                // is sent; YES hands over to ConfirmTopupListener with 1 and this fragment, NO to
                // DismissDialogListener.
                MainActivity mainActivity = customerTopupFragment.getMainActivity();
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                builder.setTitle("Confirmation");
                builder.setMessage("Are you sure want to Topup?");
                ConfirmTopupListener confirmTopupListener = new ConfirmTopupListener(1, customerTopupFragment);
                builder.setPositiveButton("YES", confirmTopupListener);
                DismissDialogListener dismissDialogListener = new DismissDialogListener();
                builder.setNegativeButton("NO", dismissDialogListener);
                builder.create().show();
                return;
            }
            case 1: {
                DistributorReportFragment distributorReportFragment = (DistributorReportFragment) this.fragment;
                Intrinsics.checkNotNullParameter(distributorReportFragment, "this$0");
                // The loading overlay is shown before the request is queued; 0 is View.VISIBLE.
                distributorReportFragment.findCachedView(R.id.vpLoading).setVisibility(0);
                // Request parameters come from static fields of DistributorReportFragment, shared
                // by all its instances, so they must have been set before this click.
                String yearAndMonth = DistributorReportFragment.yearAndMonth;
                String startDay = DistributorReportFragment.startDay;
                String endDay = DistributorReportFragment.endDay;
                // agentId is parsed as the user id both here and for the request path, so it
                // must be numeric. While loading stays visible, the callback is expected to handle
                // the response.
                long parseLong = Long.parseLong(DistributorReportFragment.agentId);
                DistributorAgentRequest distributorAgentRequest = new DistributorAgentRequest(parseLong, yearAndMonth, startDay, endDay);
                YcdcPaymentViewModel ycdcPaymentViewModel = distributorReportFragment.viewModel;
                // A view model not yet assigned makes the click throw
                // UninitializedPropertyAccessException before any request is sent.
                if (ycdcPaymentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                long requestUserId = Long.parseLong(DistributorReportFragment.agentId);
                String subtitle = DistributorReportFragment.reportSubtitle;
                Intrinsics.checkNotNullParameter(subtitle, "sessionId");
                // The call is queued and this method returns at once; DistributorReportCallback is
                // given the view model to report the result.
                ApiClient.getService().getDistributorReport(requestUserId, subtitle, distributorAgentRequest).enqueue(new DistributorReportCallback(ycdcPaymentViewModel));
                return;
            }
            case 2: {
                ManualTransferFragment manualTransferFragment = (ManualTransferFragment) this.fragment;
                boolean cashIn = ManualTransferFragment.cashIn;
                Intrinsics.checkNotNullParameter(manualTransferFragment, "this$0");
                int previousMode = ContactListActivity.selectMode;
                V2CashFlowActivity hostActivity = manualTransferFragment.getHostActivity();
                // The static selection mode is set to 1 before the contact list starts, so
                // ContactListActivity can read it when it opens.
                ContactListActivity.selectMode = 1;
                // Request code 3030 identifies this pick when the result comes back to the
                // fragment's onActivityResult.
                manualTransferFragment.startActivityForResult(new Intent(hostActivity, ContactListActivity.class), 3030);
                return;
            }
            case 3: {
                ReportFragment reportFragment = (ReportFragment) this.fragment;
                String userId = ReportFragment.userId;
                Intrinsics.checkNotNullParameter(reportFragment, "this$0");
                // A calendar at the current date and time seeds the picker, and the same instance
                // goes to ReportCalendarPickerListener, so both work on one object.
                Calendar calendar = Calendar.getInstance();
                ReportCalendarPickerListener reportCalendarPickerListener = new ReportCalendarPickerListener(reportFragment, calendar);
                Object companion = MonthYearPickerDialog.Companion;
                Context context = reportFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(calendar, "mCalendar");
                Dialog dialog = new MonthYearPickerDialog(context, reportCalendarPickerListener, calendar).dialog;
                // checkNotNull throws NullPointerException if the picker built no dialog, so show
                // is never called on null.
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                return;
            }
            default: {
                CalendarFragment calendarFragment = (CalendarFragment) this.fragment;
                int currentTab = CalendarFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
                // The selected ViewPager page index goes to the listener together with the start
                // and end date texts exactly as shown, unparsed.
                int currentItem = ((ViewPager) calendarFragment.getRootView().findViewById(R.id.vpHistory)).getCurrentItem();
                CalendarFragment.HistoryActionListener historyActionListener = calendarFragment.dialogListener;
                // With no listener assigned to dialogListener, checkNotNull throws
                // NullPointerException and no search starts.
                Intrinsics.checkNotNull(historyActionListener);
                historyActionListener.onSearchRequested(currentItem, ((TextView) calendarFragment.getRootView().findViewById(R.id.tv_start_date)).getText().toString(), ((TextView) calendarFragment.getRootView().findViewById(R.id.tv_end_date)).getText().toString());
                return;
            }
        }
    }
}
