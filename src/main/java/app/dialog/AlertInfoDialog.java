/*
 * Shows a one-button information dialog built from the shared alert layout, with its title and
 * body passed to the constructor. The activity given at construction is kept in a final field.
 * onCreate closes any instance built without that activity, so only the three-argument constructor
 * yields a dialog that stays on screen. onCreateView fills the texts and hands the OK button a
 * listener that holds this dialog. onStart then restyles the window, and onDestroyView empties the
 * view cache.
 */
package app.dialog;

import android.app.Activity;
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

import java.util.LinkedHashMap;

import app.click.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class AlertInfoDialog extends DialogFragment {

    /**
     * Final, and null only on the framework's no-argument path; onCreate uses that null as its
     * test.
     */
    public final Activity activity;
    public String title;
    public String description;
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /** Used by the fragment manager when it recreates the dialog; onCreate then closes it. */
    public AlertInfoDialog() {
        activity = null;
    }

    /**
     * Only the activity is checked; title and message are stored as given and reach the text views
     * unchanged in onCreateView.
     */
    public AlertInfoDialog(Activity mActivity, String title, String message) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.activity = mActivity;
        this.title = title;
        this.description = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost the activity that its button closes.
        if (activity == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the returned view is attached by the fragment, not by this
        // call. The OK button's listener is built with code 17 and this dialog, so the tap's
        // behaviour lives in that listener.
        View view = inflater.inflate(R.layout.dialog_alert_information, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(this.title);
        ((TextView) view.findViewById(R.id.tvDescription)).setText(this.description);
        ((MaterialButton) view.findViewById(R.id.btn_ok)).setOnClickListener(
            new ClickDispatcher( 17, this));

        return view;
    }

    // Transparent background, full width and content height.
    @Override
    public final void onStart() {
        super.onStart();
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            // Fails fast if the dialog has no window, instead of silently skipping the styling.
            Intrinsics.checkNotNull(window);
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            int color = ContextCompat.getColor(context, android.R.color.transparent);
            window.setBackgroundDrawable(new ColorDrawable(color));
            Window window2 = mDialog.getWindow();
            Intrinsics.checkNotNull(window2);
            // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT for width and
            // WRAP_CONTENT for height.
            window2.setLayout(-1, -2);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so no entries outlive the destroyed view and the next onCreateView
        // starts with an empty cache.
        viewCache.clear();
    }

}
