/*
 * Turns the checked state of a toggle into a camera flash command, choosing the receiver by the
 * kind given at construction. Kind 0 casts the target to the scanner activity and switches the
 * flash on the scanner view it finds by id. Every other kind casts the target to the barcode
 * reader, switches its flash and shows a short toast naming the new state. Each branch checks the
 * target for null before using it.
 */
package app.click;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.ZxingScannerActivity;
import com.welrera.merchant.scanner.QRBarcodeReader;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 is special: any other value, negative included, takes the barcode reader branch, so
     * target must be of the matching type or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // Checked means flash on and unchecked means off; the two halves of each branch
                // differ only in that flag and in the toast text.
                if (isChecked) {
                    ZxingScannerActivity activity = (ZxingScannerActivity) this.target;
                    int code = ZxingScannerActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((ZXingScannerView) activity.findCachedViewById(R.id.zxing_scanner_view)).setFlash(true);
                    return;
                }
                ZxingScannerActivity scannerActivity = (ZxingScannerActivity) this.target;
                int scannerCode = ZxingScannerActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                ((ZXingScannerView) scannerActivity.findCachedViewById(R.id.zxing_scanner_view)).setFlash(false);
                return;
            default:
                if (isChecked) {
                    QRBarcodeReader reader = (QRBarcodeReader) this.target;
                    int readerCode = QRBarcodeReader.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(reader, "this$0");
                    reader.setFlash(true);
                    // checkNotNull throws if getActivity() returns null, so the flash is already
                    // changed by then but no toast appears.
                    Context context = reader.getActivity();
                    Intrinsics.checkNotNull(context);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context.getApplicationContext(), "On", 0).show();
                    return;
                }
                QRBarcodeReader barcodeReader = (QRBarcodeReader) this.target;
                int barcodeReaderCode = QRBarcodeReader.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(barcodeReader, "this$0");
                barcodeReader.setFlash(false);
                Context appContext = barcodeReader.getActivity();
                Intrinsics.checkNotNull(appContext);
                Toast.makeText(appContext.getApplicationContext(), "OFF", 0).show();
                return;
        }
    }
}
