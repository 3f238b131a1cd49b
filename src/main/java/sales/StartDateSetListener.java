/*
 * Handles a date picked for the start of the range. It writes the year, month and day into the
 * fragment's shared calendar. It then shows that date as dd MMM yyyy in the start field and copies
 * the shown text into AppConstants.startDate.
 */
package sales;

import app.config.AppConstants;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TextView startDateView;
    public final CalendarFragment fragment;

    public StartDateSetListener(CalendarFragment fragment, TextView textViewDate) {
        this.fragment = fragment;
        this.startDateView = textViewDate;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the picker's zero-based month
        // matches Calendar's. The calendar is the same one the end listener writes, so the last
        // pick wins.
        this.fragment.calendar.set(1, year);
        this.fragment.calendar.set(2, month);
        this.fragment.calendar.set(5, dayOfMonth);
        DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        DateFormat reqDayFormat = new SimpleDateFormat("dd", Locale.US);
        reqDayFormat.format(this.fragment.calendar.getTime());
        this.startDateView.setText(format.format(this.fragment.calendar.getTime()));
        AppConstants.startDate = this.startDateView.getText().toString();
    }
}
