/*
 * Runnable that turns a printer status code into a short toast on the main activity's application
 * context. Each listed code picks a fixed string resource; any other code shows the
 * printer_other_exception_code text with the number appended.
 */
package app.click;

import android.content.Context;
import android.widget.Toast;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterStatusToast implements Runnable {
    public final MainActivity activity;
    /**
     * The status code is fixed at construction; run reads it once to pick the message.
     */
    public final int code;

    public PrinterStatusToast(MainActivity mainActivity, int code) {
        this.activity = mainActivity;
        this.code = code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity activity = this.activity;
        int code = this.code;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Context applicationContext = activity.getApplicationContext();
        // The application context is used for the toast, while the message strings are read
        // through the activity itself.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
        String str;
        // Codes 0, 4099, 4102, 4103, 4104 and 4115 each map to exactly one string resource; for
        // example 4104 shows printer_lack_paper and 0 shows printer_device_ok. run itself does not
        // switch threads.
        switch (code) {
            case 0:
                str = activity.getString(R.string.printer_device_ok);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.printer_device_ok)");
                break;
            case 4099:
                str = activity.getResources().getString(R.string.printer_device_busy);
                Intrinsics.checkNotNullExpressionValue(str, "resources.getString(R.string.printer_device_busy)");
                break;
            case 4115:
                str = activity.getString(R.string.printer_low_power);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.printer_low_power)");
                break;
            case 4102:
                str = activity.getString(R.string.printer_over_heat);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.printer_over_heat)");
                break;
            case 4103:
                str = activity.getString(R.string.printer_over_height);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.printer_over_height)");
                break;
            case 4104:
                str = activity.getString(R.string.printer_lack_paper);
                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.printer_lack_paper)");
                break;
            default:
                // Any code not listed lands here: for 17 the toast shows the resource text
                // followed directly by 17, with no separator added.
                str = activity.getString(R.string.printer_other_exception_code) + code;
                break;
        }
        // A length of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(applicationContext, str, 0).show();
    }
}
