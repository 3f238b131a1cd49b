/*
 * Takes a date from a DatePickerDialog and applies it as the start day of a distributor report or
 * as the end day of a general report, chosen by type.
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

public final class ReportDateListener implements DatePickerDialog.OnDateSetListener {

    /**
     * 0 means the fragment is a DistributorReportFragment, and any other value means a
     * ReportFragment; a mismatch throws ClassCastException in onDateSet.
     */
    public final int type;
    public final TextView textViewDate; //This parameter is used for setting the textview after the user selects the date
    public final Fragment fragment;


    public ReportDateListener(Fragment fragment, TextView textViewDate, int type) {


        this.type = type;
        this.textViewDate = textViewDate;
        this.fragment = fragment;


    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (type) {
            case 0: {
                DistributorReportFragment distributorReportFragment = (DistributorReportFragment) fragment;
                // The DatePicker month counts from 0, as Calendar.MONTH does, so it is set without
                // adjustment.
                distributorReportFragment.calendar.set(Calendar.YEAR, year);
                distributorReportFragment.calendar.set(Calendar.MONTH, month);
                distributorReportFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                // Only the two-digit day is stored, so picking the 5th stores "05"; month and year
                // stay only in the fragment's calendar and in the label.
                DistributorReportFragment.startDay = new SimpleDateFormat("dd").format(distributorReportFragment.calendar.getTime());
                // The label shows the day, the short English month name and the four-digit year.
                textViewDate.setText(dateFormat.format(distributorReportFragment.calendar.getTime()));
                return;
            }
            default: {
                ReportFragment reportFragment = (ReportFragment) fragment;
                reportFragment.calendar.set(Calendar.YEAR, year);
                reportFragment.calendar.set(Calendar.MONTH, month);
                reportFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                // This branch writes ReportFragment's endDay, while RequestDateListener writes
                // startDay for the same type.
                ReportFragment.endDay = new SimpleDateFormat("dd", Locale.US).format(reportFragment.calendar.getTime());
                textViewDate.setText(dateFormat.format(reportFragment.calendar.getTime()));
                return;
            }
        }

    }

}
