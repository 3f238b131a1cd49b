/*
 * Takes a date from a DatePickerDialog and applies it as the end day of a distributor report or as
 * the start day of a general report, the reverse of ReportDateListener.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class RequestDateListener implements DatePickerDialog.OnDateSetListener {

    /**
     * 0 means the fragment is a DistributorReportFragment, and any other value means a
     * ReportFragment; a mismatch throws ClassCastException in onDateSet.
     */
    public final int type;
    public final TextView textViewDate; //This parameter is used for setting the textview after the user selects the date
    public final Fragment fragment;



    public RequestDateListener(Fragment fragment, TextView textViewDate, int type) {


        this.type = type;
        this.textViewDate = textViewDate;
        this.fragment = fragment;


    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (type) {
            case 0: {
                // This local name shadows the field, so fragment below means the cast
                // DistributorReportFragment.
                DistributorReportFragment fragment = (DistributorReportFragment) this.fragment;
                fragment.calendar.set(Calendar.YEAR, year);
                fragment.calendar.set(Calendar.MONTH, month);
                // The DatePicker month counts from 0, as Calendar.MONTH does, so the three values
                // go into the calendar unchanged.
                fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                // This formats the day of month with two digits, so the 9th becomes "09".
                DateFormat dayFormat = new SimpleDateFormat("dd");
                // For type 0, this sets ReportFragment's static endDay as well as the
                // distributor's endDay.
                ReportFragment.endDay = dayFormat.format(fragment.calendar.getTime());
                DistributorReportFragment.endDay = dayFormat.format(fragment.calendar.getTime());
                textViewDate.setText(dateFormat.format(fragment.calendar.getTime()));
                return;
            }
            default: {
                ReportFragment fragment = (ReportFragment) this.fragment;
                fragment.calendar.set(Calendar.YEAR, year);
                fragment.calendar.set(Calendar.MONTH, month);
                fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                // Only startDay is written here, while the label shows the full date in dd MMM
                // yyyy form.
                ReportFragment.startDay = new SimpleDateFormat("dd", Locale.US).format(fragment.calendar.getTime());
                textViewDate.setText(dateFormat.format(fragment.calendar.getTime()));
                return;
            }
        }

    }

}
