/*
 * Shows a short toast with the need-paper string resource on the held PrinterBaseActivity each
 * time it runs; the activity must be non-null, or the check throws before the toast.
 */
package app.click;

import android.widget.Toast;

import com.welrera.merchant.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 缺纸runnable
 */
public final class PrinterNoPaperRunnable implements Runnable {
    public final PrinterBaseActivity activity;

    public PrinterNoPaperRunnable(PrinterBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PrinterBaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.printer_need_paper), Toast.LENGTH_SHORT).show();
    }
}
