/*
 * Handles a month picked on ReportFragment. It writes the year and month into the shared Calendar
 * and relabels tv_MonthYear as "MMMM yyyy". It stores "yyyy-MM" in the static
 * ReportFragment.yearAndMonth, then asks the fragment to recompute its range from the updated
 * calendar.
 */
package app.profile;

import android.widget.TextView;

import com.welrera.merchant.R;

import app.monthdialog.MonthYearPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ReportCalendarPickerListener implements MonthYearPickerDialog.MonthYearListener {
    public final Calendar calendar;
    public final ReportFragment fragment;

    public ReportCalendarPickerListener(ReportFragment fragment, Calendar calendar) {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override
    public final void onMonthYearSet(int year, int monthOfYear) {
        Calendar calendar = this.calendar;
        // Field 1 is Calendar.YEAR and 2 is Calendar.MONTH; the three-argument set then keeps the
        // current day of month (field 5).
        calendar.set(1, year);
        calendar.set(2, monthOfYear);
        calendar.set(year, monthOfYear, calendar.get(5));
        SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
        ((TextView) this.fragment.findCachedView(R.id.tv_MonthYear)).setText(monthYearFormat.format(this.calendar.getTime()));
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
        String userId = ReportFragment.userId;
        String yearAndMonth = monthFormat.format(this.calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(yearAndMonth, "valueRequest.format(mCalendar.time)");
        // The static month is written before setMonthRange runs, so both hold the same selection.
        ReportFragment.yearAndMonth = yearAndMonth;
        ReportFragment reportFragment = this.fragment;
        Calendar currentCalendar = this.calendar;
        Intrinsics.checkNotNullExpressionValue(currentCalendar, "mCalendar");
        reportFragment.setMonthRange(currentCalendar);
        this.fragment.getClass();
    }
}
