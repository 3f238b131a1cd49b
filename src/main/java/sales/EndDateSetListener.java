/*
 * Handles a date picked for the end of the range. It writes the year, month and day into the
 * fragment's shared calendar. It then shows that date as dd MMM yyyy in the end field and copies
 * the shown text into AppConstants.endDate.
 */
package sales;

import app.config.AppConstants;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TextView endDateView;
    public final CalendarFragment fragment;

    public EndDateSetListener(CalendarFragment fragment, TextView textViewDate) {
        this.fragment = fragment;
        this.endDateView = textViewDate;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the picker's zero-based month
        // matches Calendar's. This overwrites any date the start listener left in the same
        // calendar.
        this.fragment.calendar.set(1, year);
        this.fragment.calendar.set(2, month);
        this.fragment.calendar.set(5, dayOfMonth);
        DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        DateFormat reqDayFormat = new SimpleDateFormat("dd", Locale.US);
        reqDayFormat.format(this.fragment.calendar.getTime());
        this.endDateView.setText(format.format(this.fragment.calendar.getTime()));
        AppConstants.endDate = this.endDateView.getText().toString();
    }
}
