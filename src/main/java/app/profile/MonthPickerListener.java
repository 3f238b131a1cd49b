/*
 * Turns a month-and-year choice into the distributor report's selected period, writing it to the
 * calendar it was given.
 */
package app.profile;

import android.widget.TextView;

import com.welrera.merchant.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.monthdialog.MonthYearPickerDialog;

/**
 * Handles a month-and-year pick for the distributor report. It updates the shared calendar, the
 * label, the static yearAndMonth and the date range.
 */
public final class MonthPickerListener implements MonthYearPickerDialog.MonthYearListener {

        /**
         * This is the same Calendar object the caller passed in, so every holder of that reference
         * sees each change made here.
         */
        public final Calendar mCalendar;
        public final DistributorReportFragment distributorReportFragment;

        public MonthPickerListener(DistributorReportFragment distributorReportFragment, Calendar calendar) {
            this.mCalendar = calendar;
            this.distributorReportFragment = distributorReportFragment;
        }

        @Override
        public void onMonthYearSet(int year, int monthOfYear) {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);

            // The calendar's current day of month is read and set back together with the new year
            // and month.
            mCalendar.set(year, monthOfYear, mCalendar.get(Calendar.DAY_OF_MONTH));

            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);

            ((TextView)distributorReportFragment.findCachedView(R.id.tv_MonthYear)).setText(dateFormat.format(mCalendar.getTime()));

            // monthOfYear is read as Calendar.MONTH, which counts from 0, so a value of 2 formats
            // as 03 here.
            SimpleDateFormat valueFormat = new SimpleDateFormat("yyyy-MM", Locale.US);

            DistributorReportFragment.yearAndMonth = valueFormat.format(mCalendar.getTime());

            // This runs last, after the label and yearAndMonth already show the new choice.
            distributorReportFragment.updateDateRange(mCalendar);

        }
    }
