/*
 * Shows a receipt summary for a top-up, with print and close buttons. The seven-argument
 * constructor keeps the delegate, the PrintingVO, the title, the status and the printed flag;
 * message and receivePhone are checked or accepted but not stored. onCreateView writes the
 * merchant name, the product name, an optional status and either the pin code or the phone number
 * into labelled rows, then gives each button a listener built from this dialog. A dialog rebuilt
 * through the no-argument constructor has no delegate, so onCreate dismisses it.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.PrintingVO;

import java.util.LinkedHashMap;

import app.click.ClickActionListener;
import app.click.ScreenClickListener;
import app.delegate.BillPaymentListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrintConfirmationDialog extends DialogFragment {

    public static final int $stable = 0;
    public LinkedHashMap viewCache;
    public PrintingVO printing;
    public BillPaymentListener delegate;
    public boolean printed;
    /**
     * An empty string hides the status row; any other value, null included, is shown, so a null
     * status appears as "Status : null".
     */
    public String status;
    public String title;

    /** Used by the fragment manager when it recreates the dialog; onCreate then closes it. */
    public PrintConfirmationDialog() {
        viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost the receipt that it shows and its delegate.
        if (delegate == null) {
            // The state-loss variant does not throw when the host's state is already saved, which
            // can be the case during recreation.
            dismissAllowingStateLoss();
        }
    }

    public PrintConfirmationDialog(BillPaymentListener delegate, PrintingVO printing, String title, String message, String receivePhone, String status, boolean printed) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        // receivePhone must be non-null even though it is not kept; a null throws here.
        Intrinsics.checkNotNullParameter(receivePhone, "receive_phone");
        viewCache = new LinkedHashMap();
        this.title = title;
        this.delegate = delegate;
        this.printing = printing;
        this.printed = printed;
        this.status = status;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflateView = inflater.inflate(R.layout.dialog_print_confirmation, container, false);
        ((TextView) inflateView.findViewById(R.id.tvTitle)).setText(title);

        TextView operatorView = (TextView) inflateView.findViewById(R.id.tv_operator_name);

        String operatorLabel = getString(R.string.operator_name);
        // printing is used without a check, so the dialog must be built with a non-null
        // PrintingVO.
        operatorView.setText(operatorLabel + " : " + printing.getMerchantName());

        ((TextView) inflateView.findViewById(R.id.tv_description)).setText(getResources().getString(R.string.top_up_amount) + " : " + printing.getProductName());
        // Only an exact empty string counts as no status.
        if (!Intrinsics.areEqual(status, "")) {
            ((TextView) inflateView.findViewById(R.id.tv_status)).setVisibility(0);

            TextView statusView = (TextView) inflateView.findViewById(R.id.tv_status);
            String statusLabel = getString(R.string.status);
            statusView.setText(statusLabel + " : " + status);
        } else {
            ((TextView) inflateView.findViewById(R.id.tv_status)).setVisibility(8);
        }
        // Without a pin code, fall back to the phone number (hidden when that is missing too).
        String pinCode = printing.getPinCode();
        // A pin code that is null, empty or only whitespace counts as missing. For example, pin "
        // " with phone "0912" shows the phone row, and if the phone is also blank the row is
        // hidden.
        if (Intrinsics.areEqual(pinCode, "") || pinCode == null || StringsKt.isBlank(pinCode)) {
            String phoneNo = printing.getPhoneNo();
            if (phoneNo == null || StringsKt.isBlank(phoneNo)) {
                ((TextView) inflateView.findViewById(R.id.tv_sub_description)).setVisibility(8);
            } else {
                ((TextView) inflateView.findViewById(R.id.tv_sub_description)).setText(getResources().getString(R.string.str_phone) + " : " + printing.getPhoneNo());
            }
        } else {
            ((TextView) inflateView.findViewById(R.id.tv_sub_description)).setText(getResources().getString(R.string.pin_code) + " : " + printing.getPinCode());
        }

        ((MaterialButton) inflateView.findViewById(R.id.btn_ok)).setText(getResources().getString(R.string.print));
        ((MaterialButton) inflateView.findViewById(R.id.btn_close)).setText(getResources().getString(R.string.str_print_ok));

        ((MaterialButton) inflateView.findViewById(R.id.btn_ok)).setOnClickListener(new ScreenClickListener(18, this));
        ((MaterialButton) inflateView.findViewById(R.id.btn_close)).setOnClickListener(new ClickActionListener(16, this));
        // The button texts are set in code, replacing whatever the layout gives them, before the
        // view is returned.
        return inflateView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Transparent window background, full width, wrap-content height.
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            int color = ContextCompat.getColor(context, android.R.color.transparent);
            window.setBackgroundDrawable(new ColorDrawable(color));
            Window dialogWindow = dialog.getWindow();
            Intrinsics.checkNotNull(dialogWindow);
            dialogWindow.setLayout(-1, -2);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the cache is cleared; printing, status and the delegate are kept for a later view.
        viewCache.clear();
    }

}
