/*
 * Shows a month-and-year picker in an AlertDialog and reports the chosen values to a
 * MonthYearListener when the positive button is pressed. The constructor does all the setup: it
 * records the context's locale in the shared companion field, inflates a title view (month and
 * year labels) and a body view (two pickers), and seeds both from the given Calendar. Tapping a
 * title label swaps which picker is visible and recolours the labels, and picker changes update
 * the selected fields and the labels. The instance is its own button click handler.
 */
package app.monthdialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.welrera.merchant.R
import com.welrera.merchant.util.monthpicker.NumberPickerWithColor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MonthYearPickerDialog
    (
    context: Context,
    private val listener: MonthYearListener?,
    calendar: Calendar
) :
    DialogInterface.OnClickListener {
    internal var builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.PickerDialogTheme)
    // Zero-based month as used by Calendar.MONTH (0 for January, 11 for December); it is passed to
    // the listener unchanged.
    var selectedMonth: Int
    var selectedYear: Int
    lateinit var yearPicker: NumberPickerWithColor
    lateinit var yearText: TextView
    internal lateinit var dialog: AlertDialog

    interface MonthYearListener {
        fun onMonthYearSet(year: Int, month: Int)
    }

    init {
        // This must run before monthNames is read below, because that getter reads displayLocale;
        // the companion field is shared, so each new dialog overwrites it for all instances.
        displayLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val titleView = inflater.inflate(R.layout.view_month_dialog_title, null, false)
        val dialogView = inflater.inflate(R.layout.view_month_year_picker, null, false)
        yearPicker = dialogView.findViewById<View>(R.id.year_picker) as NumberPickerWithColor
        val monthPicker = dialogView.findViewById<View>(R.id.month_picker) as NumberPickerWithColor
        val monthNameShow = titleView.findViewById<View>(R.id.month_name) as TextView
        yearText = titleView.findViewById<View>(R.id.year_name) as TextView

        val supportedLocale = Locale.US
        // Sets a fixed US text locale on the month label, whatever the display locale is.
        monthNameShow.textLocale = supportedLocale
        yearText?.let {
            it.textLocale = supportedLocale
        }

        builder.setCustomTitle(titleView)
        builder.setView(dialogView)

        // The year range is fixed at 1970 to 2099 whatever year the calendar holds.
        yearPicker.minValue = 1970
        yearPicker.maxValue = 2099
        monthPicker.minValue = 0
        // Every month list in monthNames has 12 entries, so the picker spans 0 to 11 and its index
        // lines up with Calendar.MONTH.
        monthPicker.maxValue = monthNames.size - 1
        monthPicker.displayedValues = monthNames
        // Calendar.MONTH is zero-based; a March date gives 2, which is both the picker index and
        // the index into the month arrays.
        selectedMonth = calendar.get(Calendar.MONTH)
        selectedYear = calendar.get(Calendar.YEAR)

        // The "MMMM" pattern formats the full month name in the display locale and sets the title
        // for every locale except "zu".
        val dateFormat = SimpleDateFormat("MMMM", displayLocale)
        val MonthNames = arrayOf(
            "\u1007\u1014\u1039\u1014\u101d\u102b\u101b\u102e",
            "\u1031\u1016\u1031\u1016\u102c\u1039\u101d\u102b\u101b\u102e", "\u1019\u1010\u1039",
            "\u1027\u107f\u1015\u102e", "\u1031\u1019", "\u1007\u103c\u1014\u1039",
            "\u1007\u1030\u101c\u102d\u102f\u1004\u1039", "\u107e\u101e\u1002\u102f\u1010\u1039\u101c",
            "\u1005\u1000\u1039\u1010\u1004\u1039\u1018\u102c",
            "\u1031\u1021\u102c\u1000\u1039\u1010\u102d\u102f\u1018\u102c",
            "\u108f\u102d\u102f\u101d\u1004\u1039\u1018\u102c", "\u1012\u102e\u1007\u1004\u1039\u1018\u102c"
        )
        // The "zu" locale code selects the alternative Myanmar spelling of the month names
        if (displayLocale.language.toString() == "zu") {
            // Any exception from the lookup or setText is swallowed, so the month label keeps its
            // inflated text.
            try {
                monthNameShow.setText(MonthNames[calendar.get(Calendar.MONTH)])
            } catch (e: Exception) {

            }

        } else {
            monthNameShow.setText(dateFormat.format(calendar.time))
        }

        yearText.setText(selectedYear.toString())
        monthPicker.value = selectedMonth
        yearPicker.value = selectedYear

        // Tapping the month label shows the month picker and hides the year picker; the year label
        // gets the dimmer colour and the month label the highlight colour.
        monthNameShow.setOnClickListener {
            monthPicker.visibility = View.VISIBLE
            yearPicker.visibility = View.GONE
            yearText.setTextColor(Color.parseColor("#99c2c2c2"))

            monthNameShow.setTextColor(Color.parseColor("#5269e0"))
        }

        // Mirrors the month label handler: it shows the year picker and swaps which label is
        // highlighted.
        yearText.setOnClickListener {
            yearPicker.visibility = View.VISIBLE
            monthPicker.visibility = View.GONE
            monthNameShow.setTextColor(Color.parseColor("#99c2c2c2"))
            yearText.setTextColor(Color.parseColor("#5269e0"))
        }

        // After any change, the title text comes from monthNames rather than SimpleDateFormat. For
        // example, moving to index 4 in a "zh" locale shows "五月".
        monthPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedMonth = newVal
            monthNameShow.setText(monthNames[newVal])
        }

        yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedYear = newVal
            yearText?.let {
                it.setText(selectedYear.toString())
            }
        }

        // Passing this routes both buttons to onClick below, which tells them apart by the which
        // argument.
        builder.setPositiveButton("OK", this)
        builder.setNegativeButton("CANCEL", this)

        // The dialog is built once here, after all views and listeners are in place; no code in
        // this class shows it.
        dialog = builder.create()
    }

    // On the positive button the listener gets the year first, then the zero-based month; a null
    // listener means nothing is reported. The negative button only cancels the dialog.
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> listener?.onMonthYearSet(selectedYear, selectedMonth)

            DialogInterface.BUTTON_NEGATIVE -> dialog.cancel()
        }
    }

    companion object {
        /**
         * Starts as the JVM default and is replaced by every constructor call.
         */
        var displayLocale: Locale = Locale.getDefault()

        /**
         * Builds fresh arrays on each access and picks one by the language code of displayLocale:
         * "zh", "my" and "zu" each have their own list, and any other language gets the English
         * names.
         */
        val monthNames: Array<String>
            get() {
                var months = arrayOf(
                    "January", "February", "March", "April", "May", "June",
                    "July", "August", "September", "October", "November", "December"
                )

                val chMonths = arrayOf(
                    "一月", "二月", "三月", "四月",
                    "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"
                )

                val mmMonths = arrayOf(
                    "\u1007\u1014\u103a\u1014\u101d\u102b\u101b\u102e",
                    "\u1016\u1031\u1016\u1031\u102c\u103a\u101d\u102b\u101b\u102e", "\u1019\u1010\u103a",
                    "\u1027\u1015\u103c\u102e", "\u1019\u1031", "\u1007\u103d\u1014\u103a",
                    "\u1007\u1030\u101c\u102d\u102f\u1004\u103a", "\u101e\u103c\u1002\u102f\u1010\u103a\u101c",
                    "\u1005\u1000\u103a\u1010\u1004\u103a\u1018\u102c",
                    "\u1021\u1031\u102c\u1000\u103a\u1010\u102d\u102f\u1018\u102c",
                    "\u1014\u102d\u102f\u101d\u1004\u103a\u1018\u102c", "\u1012\u102e\u1007\u1004\u103a\u1018\u102c"
                )

                val zuluMonths = arrayOf(
                    "\u1007\u1014\u1039\u1014\u101d\u102b\u101b\u102e",
                    "\u1031\u1016\u1031\u1016\u102c\u1039\u101d\u102b\u101b\u102e", "\u1019\u1010\u1039",
                    "\u1027\u107f\u1015\u102e", "\u1031\u1019", "\u1007\u103c\u1014\u1039",
                    "\u1007\u1030\u101c\u102d\u102f\u1004\u1039", "\u107e\u101e\u1002\u102f\u1010\u1039\u101c",
                    "\u1005\u1000\u1039\u1010\u1004\u1039\u1018\u102c",
                    "\u1031\u1021\u102c\u1000\u1039\u1010\u102d\u102f\u1018\u102c",
                    "\u108f\u102d\u102f\u101d\u1004\u1039\u1018\u102c", "\u1012\u102e\u1007\u1004\u1039\u1018\u102c"
                )
                if (displayLocale.language.toString() == "zh") {
                    months = chMonths
                } else if (displayLocale.language.toString() == "my") {
                    months = mmMonths
                } else if (displayLocale.language.toString() == "zu") {
                    months = zuluMonths
                }
                return months
            }
    }
}
