/*
 * Displays a monthly commission report for a distributor. onCreateView inflates the layout, takes
 * the activity-scoped payment view model and registers this fragment as its view, then wires the
 * month header, search icon and the two date fields to click listeners. onActivityCreated then
 * fills the date fields with the first and last day of the month held in calendar. Results come
 * back through the view callbacks: showReport fills the totals and the commission list, while
 * showMessage and showError report problems. Views found through findCachedView are memoized in
 * viewCache until onDestroyView empties it.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommissionItemBinder;
import app.adapter.MultiClickListener;
import app.adapter.MultiClickListener2;
import app.adapter2.ListModelAdapter;
import app.click.ClickActionListener;
import app.config.AppConstants;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.YcdcPaymentViewModel;
import app.callback.DistributorReportView;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.DistributorCommisionItem;
import com.welrera.merchant.data.vos.DistributorReportListDataVO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DistributorReportFragment extends androidx.fragment.app.Fragment implements DistributorReportView, ListModelAdapter.OnListItemListener<Object> {

    /**
     * Maps a view id, boxed as an Integer, to the View found for it.
     */
    public LinkedHashMap viewCache;

    public final View findCachedView(int viewId) {
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            // With no root view yet, or an id absent from the layout, null is returned and nothing
            // is cached, so the next call searches again.
            if (rootView == null || (view = rootView.findViewById(viewId)) == null) {
                return null;
            }
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    public static String agentId = "";
    public static String reportSubtitle = "";
    public static String startDay = "";
    public static String endDay = "";
    public static String yearAndMonth = "";

    public YcdcPaymentViewModel viewModel;
    public RecyclerView reportList;

    /**
     * Shared with updateDateRange, which moves it in place to the month's first and then last day,
     * so after onActivityCreated it holds the last day.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Epoch millis of the shown start and end days, set only by updateDateRange.
     */
    public long startMillis;
    public long endMillis;

    public InfoDialog infoDialog = new InfoDialog("Information", "");

    @Override
    public void showError(int errorCode, @NonNull String msg) {
        try {
            // Only one warning dialog at a time: while the current one is attached, a new message
            // is dropped.
            if (!infoDialog.isAdded()) {
                String warn = getString(R.string.str_warning);
                infoDialog = new InfoDialog(warn, msg);
                infoDialog.show(getParentFragmentManager(), "Dialog");
                // Back presses and outside taps cannot dismiss the dialog.
                infoDialog.setCancelable(false);
            }
        } catch (Exception e) {
        }
    }

    public DistributorReportFragment() {
        this.viewCache = new LinkedHashMap();
    }

    public final void updateDateRange(Calendar calendar) {
        // Setting year, month and day keeps the hour, minute and second fields, so startMillis and
        // endMillis carry the time of day at which calendar was created, not midnight.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        int lastDay = calendar.getActualMaximum(Calendar.DATE);

        SimpleDateFormat sdfMonthNum = new SimpleDateFormat("dd MMM yyyy");

        SimpleDateFormat sdfDay = new SimpleDateFormat("dd");
        // findCachedView returns null before the view exists; this works from onActivityCreated
        // because onCreateView has already run.
        TextView startDate = (TextView) findCachedView(R.id.tv_start_date);
        startDate.setText(String.format("%s", sdfMonthNum.format(calendar.getTime())));
        startMillis = calendar.getTimeInMillis();

        // Adding lastDay minus one days moves from day 1 to the month's last day, for example 1 +
        // (30 - 1) = day 30 in a 30-day month.
        calendar.add(Calendar.DATE, lastDay - 1);
        TextView endDate = (TextView) findCachedView(R.id.tv_end_date);
        endDate.setText(String.format("%s", sdfMonthNum.format(calendar.getTime())));
        endMillis = calendar.getTimeInMillis();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed layout so a recreated view is not served stale
        // references.
        this.viewCache.clear();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle b) {
        super.onActivityCreated(b);
        Calendar current = this.calendar;
        Intrinsics.checkNotNullExpressionValue(current, "calendar");
        this.updateDateRange(current);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_distributor_report, container, false);
        androidx.fragment.app.FragmentActivity hostActivity = this.getActivity();
        Intrinsics.checkNotNull(hostActivity);
        // Scoped to the host activity, so other fragments of the same activity get this same
        // instance; any later assignment to its view field replaces this fragment as the receiver
        // of callbacks.
        androidx.lifecycle.ViewModel model = new androidx.lifecycle.ViewModelProvider(hostActivity).get(YcdcPaymentViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(activi\u2026ortViewModel::class.java)");
        this.viewModel = (YcdcPaymentViewModel) model;
        this.viewModel.view = this;
        Calendar now = Calendar.getInstance();
        // The header shows the current month name and year from a fresh Calendar, independent of
        // the calendar field.
        SimpleDateFormat sdfMonthName = new SimpleDateFormat("MMMM yyyy");
        ((TextView) view.findViewById(R.id.tv_MonthYear)).setText(sdfMonthName.format(now.getTime()));
        ((TextView) view.findViewById(R.id.tv_MonthYear)).setOnClickListener(new ClickActionListener(29, this));

        ((AppCompatImageView) view.findViewById(R.id.ib_search)).setOnClickListener(new ActionClickListener2(1, this));
        TextView startDateBtn = (TextView) view.findViewById(R.id.tv_start_date);
        Intrinsics.checkNotNullExpressionValue(startDateBtn, "view.tv_start_date");
        ReportDateListener startDateListener = new ReportDateListener(this, startDateBtn, 0);
        startDateBtn.setOnClickListener(new MultiClickListener2(6, this, startDateListener));
        TextView endDateBtn = (TextView) view.findViewById(R.id.tv_end_date);
        Intrinsics.checkNotNullExpressionValue(endDateBtn, "view.tv_end_date");
        RequestDateListener endDateListener = new RequestDateListener(this, endDateBtn, 0);
        endDateBtn.setOnClickListener(new MultiClickListener(6, this, endDateListener));

        View listView = view.findViewById(R.id.rv_report_list);
        Intrinsics.checkNotNullExpressionValue(listView, "view.findViewById(R.id.rv_report_list)");
        this.reportList = (RecyclerView) listView;
        RecyclerView recyclerView = this.reportList;

        androidx.fragment.app.FragmentActivity layoutActivity = this.getActivity();
        Intrinsics.checkNotNull(layoutActivity);
        // A LinearLayoutManager built with only a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        return view;
    }

    @Override
    public void onListItemClick(View view, Object item) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A result can arrive after the view is destroyed; returning early keeps findCachedView
        // from returning null for the vpLoading view.
        if (this.getView() == null) {
            return;
        }
        // Visibility 8 is View.GONE, hiding the vpLoading view once a message arrives.
        this.findCachedView(R.id.vpLoading).setVisibility(8);
        AppConstants.showMessage(this.getActivity(), message);
    }

    @Override
    public void showReport(@NonNull DistributorReportListDataVO reportData) {
        if (this.getView() == null) {
            return;
        }
        this.findCachedView(R.id.vpLoading).setVisibility(8);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.getActivity(), (CharSequence) reportData.getTotalCommissionAmountDesc(), 0).show();
        ((AppCompatTextView) this.findCachedView(R.id.tv_total_commission_amt)).setText((CharSequence) reportData.getTotalCommissionAmountDesc());
        ((AppCompatTextView) this.findCachedView(R.id.tv_sale_commission_amt)).setText((CharSequence) reportData.getSaleCommissionAmountDesc());
        ((AppCompatTextView) this.findCachedView(R.id.tv_transfer_commission_amt)).setText((CharSequence) reportData.getMoneyTransferCommissionAmountDesc());
        ((AppCompatTextView) this.findCachedView(R.id.tv_wallet_commission_amt)).setText((CharSequence) reportData.getWalletCommissionAmountDesc());
        // A non-empty list gets a fresh adapter on every call and hides the no-result label; an
        // empty list hides the RecyclerView and shows that label instead, visibility 0 being
        // View.VISIBLE.
        if (reportData.getDistributorCommissionList().size() > 0) {
            androidx.fragment.app.FragmentActivity hostActivity = this.getActivity();
            Intrinsics.checkNotNull(hostActivity);
            CommissionItemBinder binder = new CommissionItemBinder(hostActivity, this);
            binder.setItems((List) reportData.getDistributorCommissionList());
            RecyclerView recyclerView = this.reportList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvReport");
            }

            recyclerView.setAdapter(binder);
            ((AppCompatTextView) this.findCachedView(R.id.tv_no_result)).setVisibility(8);
            recyclerView = this.reportList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvReport");
            }

            recyclerView.setVisibility(0);
        } else {
            RecyclerView recyclerView = this.reportList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvReport");
            }

            recyclerView.setVisibility(8);
            ((AppCompatTextView) this.findCachedView(R.id.tv_no_result)).setVisibility(0);
        }

    }

}
