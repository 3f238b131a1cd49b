/*
 * Shows a short toast that describes one printer status code on the held activity. run maps the
 * code to a localized string resource. Any code without its own case gets the other-exception text
 * with the number appended.
 */
package app.click;

import android.widget.Toast;

import com.welrera.merchant.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 打印机状态检测runnable.
 */
public final class PrinterStatusRunnable implements Runnable {
    public final PrinterBaseActivity activity;
    /**
     * Status code fixed at construction, so every run of one instance shows the same message.
     */
    public final int code;

    public PrinterStatusRunnable(PrinterBaseActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void run() {
        PrinterBaseActivity activity = this.activity;
        int code = this.code;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String message;

        // Codes are matched exactly, for example 4104 gives the lack-paper string and 0 the
        // device-ok string.
        switch (code) {
            case 0:
                message = activity.getString(R.string.printer_device_ok);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.printer_device_ok)");
                break;

            case 4099:
                message = activity.getResources().getString(R.string.printer_device_busy);
                Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.printer_device_busy)");
                break;

            case 4102:
                message = activity.getString(R.string.printer_over_heat);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.printer_over_heat)");
                break;

            case 4103:
                message = activity.getString(R.string.printer_over_height);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.printer_over_height)");
                break;

            case 4104:
                message = activity.getString(R.string.printer_lack_paper);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.printer_lack_paper)");
                break;

            case 4115:
                message = activity.getString(R.string.printer_low_power);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.printer_low_power)");
                break;

            default:
                // Example: code 12 shows the other-exception string followed directly by 12, with
                // no separator added here.
                message = activity.getString(R.string.printer_other_exception_code) + code;
                break;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
