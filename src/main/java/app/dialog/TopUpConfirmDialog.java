/*
 * Asks the user to confirm a top-up, showing the operator, the amount and, when present, a phone
 * number taken from a PrintingVO. The three-argument constructor supplies the delegate, the record
 * and the title, and onCreate closes any instance whose delegate is null. onCreateView builds each
 * label from a string resource followed by the record's getter. It then wires OK and Close to two
 * different listener classes, both built with code 18 and this dialog. onStart restyles the window
 * and onDestroyView clears the view cache.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.PrintingVO;

import java.util.LinkedHashMap;

import app.click.ClickDispatcher;
import app.click.ViewClickListener;
import app.delegate.ProductListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TopUpConfirmDialog extends DialogFragment {

    /**
     * Source of the operator, amount and phone lines; the amount line shows getProductName, not a
     * separate amount field.
     */
    public PrintingVO printing;
    public String title;
    /**
     * Null only after the no-argument constructor, which is the condition onCreate checks.
     */
    public ProductListener delegate;
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /** Used by the fragment manager when it recreates the dialog; onCreate then closes it. */
    public TopUpConfirmDialog() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost the sale that it confirms and its delegate.
        if (delegate == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Only the delegate is checked; the title and printing record are stored as given.
     */
    public TopUpConfirmDialog(ProductListener delegate, PrintingVO printing, String title) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.title = title;
        this.delegate = delegate;
        this.printing = printing;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Every text line follows the pattern label, then " : ", then value. For example, the
        // operator line is the operator_name string, " : ", then getMerchantName(). The OK button
        // is also relabelled at runtime from R.string.ok, which overrides any text set in the
        // layout.
        View view = inflater.inflate(R.layout.dialog_top_up_confirmation, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(this.title);
        ((TextView) view.findViewById(R.id.tv_sub_title)).setText(getResources().getString(R.string.confirm_top_up));
        // The phone test is null-safe in its order: areEqual tolerates null, and the null check
        // runs before isBlank. A phone of null, empty or only spaces hides the line. A phone of
        // 0912 shows it as the phone_no string, " : ", 0912.
        String str = "";
        ((TextView) view.findViewById(R.id.tv_operator_name)).setText(getString(R.string.operator_name) + " : " + (str + printing.getMerchantName()));
        ((TextView) view.findViewById(R.id.tv_description)).setText(getResources().getString(R.string.top_up_amount) + " : " + (str + printing.getProductName()));

        // The phone line is hidden when there is no phone number.
        if (Intrinsics.areEqual(printing.getPhoneNo(), "") || printing.getPhoneNo() == null || StringsKt.isBlank(printing.getPhoneNo())) {
            ((TextView) view.findViewById(R.id.tv_sub_description)).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.tv_sub_description)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_sub_description)).setText(getResources().getString(R.string.phone_no) + " : " + (str + printing.getPhoneNo()));
        }

        ((MaterialButton) view.findViewById(R.id.btn_ok)).setText(getResources().getString(R.string.ok));
        ((MaterialButton) view.findViewById(R.id.btn_ok)).setOnClickListener(
            new ClickDispatcher( 18, this));

        ((MaterialButton) view.findViewById(R.id.btn_close)).setOnClickListener(
            new ViewClickListener( 18, this));

        return view;
    }

    // Transparent background, full width and content height.
    @Override
    public final void onStart() {
        super.onStart();
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            // Fails fast if the dialog has no window.
            Intrinsics.checkNotNull(window);
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            int color = ContextCompat.getColor(context, android.R.color.transparent);
            window.setBackgroundDrawable(new ColorDrawable(color));
            Window window2 = mDialog.getWindow();
            Intrinsics.checkNotNull(window2);
            // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height.
            window2.setLayout(-1, -2);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears cached entries after the view is destroyed.
        viewCache.clear();
    }

}
