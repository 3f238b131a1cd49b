/*
 * Shows a confirmation dialog with a title, a description and two buttons, tied to a delegate
 * given to the four-argument constructor. That constructor stores the texts, a type number and the
 * delegate. onCreateView puts the texts into the inflated layout and gives each button a listener
 * built from a number and this dialog. When the fragment manager rebuilds the dialog through the
 * no-argument constructor, delegate stays null and onCreate dismisses it at once. onStart styles
 * the window for every shown instance.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;

import java.util.LinkedHashMap;

import app.click.ClickDispatcher;
import app.click.ViewClickListener;
import app.delegate.ConfirmationDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDialog extends DialogFragment {

    public static final int $stable = 0;
    /**
     * Emptied in onDestroyView whenever the view is torn down.
     */
    public LinkedHashMap viewCache;
    public ConfirmationDelegate delegate;
    public String title;
    public String description;
    /**
     * Final, so both constructors must assign it: the no-argument one sets 0 and the other stores
     * the caller's value.
     */
    public final int dialogType;

    /** Used by the fragment manager when it recreates the dialog; onCreate then closes it. */
    public ConfirmationDialog() {
        viewCache = new LinkedHashMap();
        dialogType = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost its delegate.
        if (delegate == null) {
            // The state-loss variant does not throw when the host's state has already been saved,
            // which can be the case during recreation.
            dismissAllowingStateLoss();
        }
    }

    public ConfirmationDialog(ConfirmationDelegate delegate, int dialogType, String title, String description) {
        // A null delegate throws here, so a dialog built through this constructor always has one
        // and is never dismissed by onCreate.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        viewCache = new LinkedHashMap();
        this.dialogType = dialogType;
        this.title = title;
        this.description = description;
        this.delegate = delegate;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the DialogFragment adds the returned view to its window
        // itself.
        View root = inflater.inflate(R.layout.dialog_confirmation, container, false);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(title);
        ((AppCompatTextView) root.findViewById(R.id.tvDescription)).setText(description);
        ((MaterialButton) root.findViewById(R.id.btn_ok)).setOnClickListener(new ClickDispatcher(15, this));
        ((MaterialButton) root.findViewById(R.id.btn_close)).setOnClickListener(new ViewClickListener(13, this));
        // The ok and close buttons get different listener types, each built from a number and this
        // dialog.
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Transparent window background, full width, wrap-content height.
            Window window = dialog.getWindow();
            // Both checks throw rather than skip the styling when the window or context is null.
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
        // Only the cache is cleared; title, description and delegate stay in their fields, so a
        // later onCreateView shows the same texts.
        viewCache.clear();
    }

}
