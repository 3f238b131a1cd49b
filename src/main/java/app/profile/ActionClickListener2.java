package app.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.viewpager.widget.ViewPager;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.ContactListActivity;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.activities.V2CashFlowActivity;
import com.welrera.merchant.network.requests.DistributorAgentRequest;

import api.ApiClient;
import ba.i_2;
import app.monthdialog.MonthYearPickerDialog;
import sales.CalendarFragment;
import topup.ConfirmTopupListener;
import app.merchant.viewmodel.DistributorReportCallback;
import app.merchant.viewmodel.YcdcPaymentViewModel;
import y9.c_2;

import java.util.Calendar;

// Shared click handler for several fragments; the action selects which fragment and behaviour applies.
public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final androidx.fragment.app.n_2 fragment;

    public ActionClickListener2(int action, androidx.fragment.app.n_2 fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        // The action number fixes which fragment type this.fragment is cast to; a mismatch throws
        // ClassCastException.
        switch (action) {
            case 0: {
                CustomerTopupFragment customerTopupFragment = (CustomerTopupFragment) this.fragment;
                c_2.f(customerTopupFragment, "this$0");
                // If any of the three fields is empty or blank, submitTopup is called directly
                // instead of showing the confirmation dialog.
                if (c_2.a(customerTopupFragment.getDestPhoneEditText().getText().toString(), "")) {
                    Editable text = customerTopupFragment.getDestPhoneEditText().getText();
                    if ((text != null && !i_2.z(text) ? 0 : 1) != 0) {
                        customerTopupFragment.submitTopup();
                        return;
                    }
                }
                if (c_2.a(customerTopupFragment.getAmountEditText().getText().toString(), "")) {
                    Editable text = customerTopupFragment.getAmountEditText().getText();
                    if ((text != null && !i_2.z(text) ? 0 : 1) != 0) {
                        customerTopupFragment.submitTopup();
                        return;
                    }
                }
                if (c_2.a(customerTopupFragment.getPasswordEditText().getText().toString(), "")) {
                    Editable text = customerTopupFragment.getPasswordEditText().getText();
                    if ((text == null || i_2.z(text) ? 1 : 0) != 0) {
                        customerTopupFragment.submitTopup();
                        return;
                    }
                }
                MainActivity mainActivity = customerTopupFragment.getMainActivity();
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(mainActivity);
                AlertController.b_2 params = builder.a;
                // The YES button runs ConfirmTopupListener with action 1, and the NO button only
                // dismisses the dialog.
                params.d = "Confirmation";
                params.f = "Are you sure want to Topup?";
                ConfirmTopupListener confirmTopupListener = new ConfirmTopupListener(1, customerTopupFragment);
                params.g = "YES";
                params.h = confirmTopupListener;
                DismissDialogListener dismissDialogListener = new DismissDialogListener();
                params.i = "NO";
                params.j = dismissDialogListener;
                builder.a().show();
                return;
            }
            case 1: {
                DistributorReportFragment distributorReportFragment = (DistributorReportFragment) this.fragment;
                String title = DistributorReportFragment.reportTitle;
                c_2.f(distributorReportFragment, "this$0");
                distributorReportFragment.findCachedView(R.id.vpLoading).setVisibility(0);
                String hint = DistributorReportFragment.reportHint;
                String note = DistributorReportFragment.reportNote;
                String label = DistributorReportFragment.reportLabel;
                // reportTitle is parsed as the user id both here and for the request path, so it
                // must be numeric. While loading stays visible, the callback is expected to handle
                // the response.
                long parseLong = Long.parseLong(DistributorReportFragment.reportTitle);
                DistributorAgentRequest distributorAgentRequest = new DistributorAgentRequest(parseLong, hint, note, label);
                YcdcPaymentViewModel ycdcPaymentViewModel = distributorReportFragment.viewModel;
                if (ycdcPaymentViewModel == null) {
                    c_2.l("mViewModel");
                    throw null;
                }
                long requestUserId = Long.parseLong(DistributorReportFragment.reportTitle);
                String subtitle = DistributorReportFragment.reportSubtitle;
                c_2.f(subtitle, "sessionId");
                ApiClient.getService().getDistributorReport(requestUserId, subtitle, distributorAgentRequest).enqueue(new DistributorReportCallback(ycdcPaymentViewModel));
                return;
            }
            case 2: {
                ManualTransferFragment manualTransferFragment = (ManualTransferFragment) this.fragment;
                boolean cashIn = ManualTransferFragment.cashIn;
                c_2.f(manualTransferFragment, "this$0");
                int previousMode = ContactListActivity.selectMode;
                V2CashFlowActivity hostActivity = manualTransferFragment.getHostActivity();
                // selectMode is global static state that ContactListActivity reads. The result
                // comes back to onActivityResult with request code 3030.
                ContactListActivity.selectMode = 1;
                manualTransferFragment.startActivityForResult(new Intent(hostActivity, ContactListActivity.class), 3030);
                return;
            }
            case 3: {
                ReportFragment reportFragment = (ReportFragment) this.fragment;
                String userId = ReportFragment.userId;
                c_2.f(reportFragment, "this$0");
                Calendar calendar = Calendar.getInstance();
                ReportCalendarPickerListener reportCalendarPickerListener = new ReportCalendarPickerListener(reportFragment, calendar);
                Object companion = MonthYearPickerDialog.Companion;
                Context context = reportFragment.x2();
                c_2.e(calendar, "mCalendar");
                // The picker starts at the current month and reports the chosen value through
                // ReportCalendarPickerListener.
                Dialog dialog = new MonthYearPickerDialog(context, reportCalendarPickerListener, calendar).dialog;
                c_2.c(dialog);
                dialog.show();
                return;
            }
            default: {
                CalendarFragment calendarFragment = (CalendarFragment) this.fragment;
                int currentTab = CalendarFragment.currentTab;
                c_2.f(calendarFragment, "this$0");
                // This passes the visible tab index and the start and end date texts so the
                // listener can refresh that page.
                int currentItem = ((ViewPager) calendarFragment.getHostView().findViewById(R.id.vpHistory)).getCurrentItem();
                CalendarFragment.HistoryActionListener historyActionListener = calendarFragment.historyActionListener;
                c_2.c(historyActionListener);
                historyActionListener.updateDateRange(currentItem, ((TextView) calendarFragment.getHostView().findViewById(R.id.tv_start_date)).getText().toString(), ((TextView) calendarFragment.getHostView().findViewById(R.id.tv_end_date)).getText().toString());
                return;
            }
        }
    }
}
