/*
 * Handles a month and year picked in the dialog. It moves the stored calendar to that year and
 * month and shows the result as the month label. It passes the ViewPager's current page and a
 * yyyy-MM string to the fragment's filter listener, then has the fragment reset the start and end
 * dates to that month.
 */
package sales;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welrera.merchant.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.monthdialog.MonthYearPickerDialog;

public final class CalendarCallback implements MonthYearPickerDialog.MonthYearListener {
    public final Calendar calendar;
    public final CalendarFragment fragment;
    public final View view;

    public CalendarCallback(Calendar calendar, CalendarFragment fragment, View view) {
        this.calendar = calendar;
        this.fragment = fragment;
        this.view = view;
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public final void onMonthYearSet(int year, int month) {
        // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH; month is zero-based, as Calendar
        // expects.
        this.calendar.set(1, year);
        this.calendar.set(2, month);
        // Field 5 is DAY_OF_MONTH, so the current day is kept while year and month are reapplied.
        this.calendar.set(year, month, this.calendar.get(5));
        DateFormat df = new SimpleDateFormat("MMMM yyyy", Locale.US);
        // look the month label up in the fragment's view cache, filling it on a miss
        LinkedHashMap<Integer, View> viewCache = this.fragment.viewCache;
        View monthYearView = viewCache.get(R.id.tv_MonthYear);
        if (monthYearView == null) {
            View fragmentView = this.fragment.getView();
            if (fragmentView != null) {
                monthYearView = fragmentView.findViewById(R.id.tv_MonthYear);
                if (monthYearView != null) {
                    viewCache.put(R.id.tv_MonthYear, monthYearView);
                }
            }
        }
        ((TextView) monthYearView).setText(df.format(this.calendar.getTime()));
        String selectedDate = new SimpleDateFormat("yyyy-MM", Locale.US).format(this.calendar.getTime());
        CalendarFragment.HistoryFilterListener listener = this.fragment.communicationListener;
        if (listener != null) {
            listener.onDateSelected(((ViewPager) this.view.findViewById(R.id.vpHistory)).getCurrentItem(), selectedDate);
        }

        // updateDateRange moves this calendar to day 1 and then to the month's last day, so it no
        // longer holds the picked day afterwards.
        this.fragment.updateDateRange(this.calendar);//update date range
    }
}
