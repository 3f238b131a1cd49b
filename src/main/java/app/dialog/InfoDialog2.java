/*
 * Shows a confirmation dialog with a title, a description, and OK and close buttons, and holds an
 * ErrorListener for those actions. The four-argument constructor stores the texts and listener and
 * applies the cancelable flag. onStart makes the window transparent and full width. The
 * no-argument constructor leaves the listener null, which onCreate treats as a recreated dialog.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;

import java.util.LinkedHashMap;

import app.click.ScreenClickListener;
import app.click.ViewClickListener;

import app.delegate.ErrorListener;

public final class InfoDialog2 extends androidx.fragment.app.DialogFragment {

    public LinkedHashMap viewCache;
    public String title;
    public String description;
    public boolean cancelable;

    public ErrorListener listener;

    @Override
    public final void onDestroyView() {
        // super.onDestroyView runs first, and then the view cache is emptied.
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup containerParent, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The texts are copied from the fields once, at inflation, so changing the fields later
        // does not update the view.
        View view = inflater.inflate(R.layout.dialog_confirmation, containerParent, false);
        ((TextView)view.findViewById(R.id.tvTitle)).setText(this.title);
        ((AppCompatTextView)view.findViewById(R.id.tvDescription)).setText(this.description);
        ((MaterialButton)view.findViewById(R.id.btn_ok)).setOnClickListener(new ViewClickListener(12, this));
        ((MaterialButton)view.findViewById(R.id.btn_close)).setOnClickListener(new ScreenClickListener(16, this));
        return view;

    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            Context context = this.getContext();
            Intrinsics.checkNotNull(context);
            // Transparent background, with width MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
            window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(-1, -2);
        }
    }

    public InfoDialog2(ErrorListener listener, String title, String description, boolean cancelable) {

        super();

        this.viewCache = new LinkedHashMap();
        // Only the listener is null-checked, under the name delegate; title and description may be
        // null.
        Intrinsics.checkNotNullParameter(listener, "delegate");
        this.title = title;
        this.description = description;
        this.cancelable = cancelable;
        this.listener = listener;
        // Applied in the constructor, so the flag is in place before the dialog is first shown.
        setCancelable(cancelable);
    }

    /** Used by the fragment manager when it recreates the dialog; onCreate then closes it. */
    public InfoDialog2() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost its listener.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }


    public static final int DEFAULT_VALUE = 0;


}
