/*
 * Handles a month picked for BalanceHistoryFragment. It writes the year and month into the shared
 * Calendar and relabels tv_MonthYear as "MMMM yyyy". It then passes the month as "yyyy-MM" to the
 * fragment's ReportCallback so the host activity can reload its reports.
 */
package app.profile;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welrera.merchant.R;

import app.monthdialog.MonthYearPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarPickerListener implements MonthYearPickerDialog.MonthYearListener {
    public final Calendar calendar;
    public final View view;
    public final BalanceHistoryFragment fragment;

    public CalendarPickerListener(Calendar calendar, View view, BalanceHistoryFragment fragment) {
        this.calendar = calendar;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onMonthYearSet(int year, int monthOfYear) {
        Calendar selected = this.calendar;
        int yearField = 1;
        // Field 1 is Calendar.YEAR and 2 is Calendar.MONTH; the three-argument set below then
        // keeps the current day of month (field 5).
        selected.set(yearField, year);
        selected.set(2, monthOfYear);
        selected.set(year, monthOfYear, selected.get(5));
        SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
        ((TextView) this.view.findViewById(R.id.tv_MonthYear)).setText(monthYearFormat.format(this.calendar.getTime()));
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
        String selectedDate = monthFormat.format(this.calendar.getTime());
        BalanceHistoryFragment.ReportCallback reportCallback = this.fragment.listener;
        // If the fragment is not attached, its listener is null: the label still changes but no
        // reload is requested.
        if (reportCallback != null) {
            Intrinsics.checkNotNullExpressionValue(selectedDate, "selectedDate");
            ((ViewPager) view.findViewById(R.id.vpHistory)).getCurrentItem();
            reportCallback.reloadReports(selectedDate);

        }
    }
}
