/*
 * Fragment for a transaction-history screen: a tabbed ViewPager, a month label, start and end date
 * fields and a search button. onAttach requires the host context to implement both listener
 * interfaces. onCreateView inflates the layout, fills the month label and
 * AppConstants.selectedMonth, and wires the click handlers. It ends with updateDateRange, which
 * sets the date fields to the first and last day of the current month. The static AppConstants
 * date strings and this fragment's calendar are shared with the date-set listeners and
 * CalendarCallback, which change them after the view is built.
 */
package sales;

import kotlin.jvm.internal.Intrinsics;
import app.config.AppConstants;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welrera.merchant.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import app.adapter.TransactionPagerAdapter;
import app.adapter2.CachedViewFragment;
import app.adapter2.ModelAdapter;
import app.profile.ActionClickListener2;

public final class CalendarFragment extends CachedViewFragment implements ModelAdapter.OnItemClickListener<String> {

    public static final int  DEFAULT_TAB = 0;
    public        Context    context;
    public        View       rootView;
    public        TransactionPagerAdapter historyVPAdapter;
    /**
     * Both strings go to TransactionPagerAdapter in reverse order, secondArg before firstArg.
     */
    public        String     firstArg, secondArg;
    /**
     * Changed in place by the start and end date listeners; both write the same instance.
     */
    public        Calendar   calendar;
    /**
     * Set only by updateDateRange; both keep the calendar's time of day, since only date fields
     * are changed.
     */
    public        long       startMillis;
    public        long       endMillis;
    /**
     * Maps a view id to its view; CalendarCallback fills it on a miss, and onDestroyView empties
     * it.
     */
    public        LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Both listeners are the host context itself, cast in onAttach.
     */
    public HistoryFilterListener communicationListener;
    public HistoryActionListener dialogListener;

    public CalendarFragment(String firstArg, String secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        calendar = Calendar.getInstance();
    }

    public interface HistoryFilterListener {
        void onDateSelected(int position, String date);
    }

    public interface HistoryActionListener {
        void onSearchRequested(int primep, String start_date, String end_date);
    }

    @SuppressLint("SimpleDateFormat")
    public final void updateDateRange(Calendar calendar) {

        // set date to the first day of this month
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        // Read after moving to day 1 so the maximum is that month's, e.g. 30 for a 30-day month.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // set start date for date-picker dialog
        final DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        final DateFormat dayFormat = new SimpleDateFormat("dd", Locale.US);
        ((TextView) getRootView().findViewById(R.id.tv_start_date)).setText(dateFormat.format(calendar.getTime()));
        // The stored string is read back from the TextView, so it always equals the displayed dd
        // MMM yyyy text.
        AppConstants.startDate = ((TextView) getRootView().findViewById(R.id.tv_start_date)).getText().toString();
        startMillis = calendar.getTimeInMillis();

        // set end date, same way
        calendar.add(Calendar.DATE, daysInMonth - 1);
        ((TextView) getRootView().findViewById(R.id.tv_end_date)).setText(dateFormat.format(calendar.getTime()));
        AppConstants.endDate = ((TextView) getRootView().findViewById(R.id.tv_end_date)).getText().toString();
        endMillis = calendar.getTimeInMillis();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // If either cast fails, the ClassCastException becomes a RuntimeException, so
            // attaching to an unsuitable context fails at once.
            communicationListener = (HistoryFilterListener) context;
            dialogListener = (HistoryActionListener) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context + " must implement OnFragmentCommunicationListener");
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Must be assigned before any getRootView call below, or getRootView throws.
        rootView = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        final Calendar initialDate = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("MMMM yyyy", Locale.US);

        ((TextView) getRootView().findViewById(R.id.tv_MonthYear)).setText(df.format(initialDate.getTime()));

        DateFormat format = new SimpleDateFormat("yyyy-MM", Locale.US);
        AppConstants.selectedMonth = format.format(initialDate.getTime());

        //set end & start dates
        AppConstants.startDate = ((TextView) getRootView().findViewById(R.id.tv_start_date)).getText().toString();
        AppConstants.endDate = ((TextView) getRootView().findViewById(R.id.tv_end_date)).getText().toString();

        // requireNonNull throws if the fragment has no activity at this point.
        historyVPAdapter = new TransactionPagerAdapter(Objects.requireNonNull(getActivity()), getChildFragmentManager(), secondArg, firstArg);
        Log.e("autoselected date:","..." +AppConstants.selectedMonth);
        getRootView().findViewById(R.id.tv_MonthYear).setOnClickListener(new app.adapter.DialogClickListener(6, this, getRootView()));

        ((ViewPager) getRootView().findViewById(R.id.vpHistory)).setAdapter(historyVPAdapter);
        ((TabLayout) getRootView().findViewById(R.id.tabLayoutTransHistory)).setupWithViewPager(((ViewPager) getRootView().findViewById(R.id.vpHistory)));

        TextView textViewStartDate = getRootView().findViewById(R.id.tv_start_date);
        final DatePickerDialog.OnDateSetListener startDate = new StartDateSetListener(this, textViewStartDate);
        textViewStartDate.setOnClickListener(new app.adapter.DialogClickListener(7, this, startDate));

        TextView textViewEndDate = getRootView().findViewById(R.id.tv_end_date);
        final DatePickerDialog.OnDateSetListener endDate = new EndDateSetListener(this, textViewEndDate);
        textViewEndDate.setOnClickListener(new app.adapter.ActionClickListener(5, this, endDate));

        // initialDate is a local Calendar, so the fragment's own calendar field is not moved by
        // this call.
        updateDateRange(initialDate);

        ((MaterialButton) getRootView().findViewById(R.id.bt_search)).setOnClickListener(new ActionClickListener2(4, this));

        return getRootView();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    public final View getRootView() {
        // Before onCreateView assigns rootView, this throws Kotlin's uninitialized-property
        // exception naming mView instead of returning null.
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }
        return rootView;
    }

    @Override
    public final void onModelItemClick(View view, Object item) {

    }

    /**
     * After super.onDestroyView(), viewCache is emptied so CalendarCallback looks the views up again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
