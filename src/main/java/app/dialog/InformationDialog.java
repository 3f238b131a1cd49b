/*
 * Shows an information message under a fixed "Information" title with one visible button, either
 * close or cancel depending on closeOnly. message, closeOnly and title are written to the
 * saved-state Bundle and read back in onCreate, so a dialog rebuilt through the no-argument
 * constructor shows the same content. onCreateView fills in the texts, picks which button to show
 * and attaches a listener to each button. onStart styles the window.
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

import java.util.LinkedHashMap;

import app.click.ScreenClickListener;
import app.click.ViewClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class InformationDialog extends DialogFragment {

    public static final int $stable = 0;
    public LinkedHashMap viewCache;
    public String message;
    /**
     * true shows btn_close and hides btn_cancel; false, the default, does the reverse.
     */
    public boolean closeOnly;
    public String title;

    public InformationDialog() {
        // Both constructors set the same title; onCreate replaces it only if a saved title exists.
        title = "Information";
        viewCache = new LinkedHashMap();
    }

    public InformationDialog(String message, boolean closeOnly) {
        title = "Information";
        viewCache = new LinkedHashMap();
        this.message = message;
        this.closeOnly = closeOnly;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // For a missing key, getString returns null and getBoolean returns false.
            message = savedInstanceState.getString("message");
            closeOnly = savedInstanceState.getBoolean("closeOnly");
            // The two-argument getString keeps the current title when the key is absent.
            title = savedInstanceState.getString("title", title);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", message);
        outState.putBoolean("closeOnly", closeOnly);
        outState.putString("title", title);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.dialog_information, container, false);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) root.findViewById(R.id.tvDescription)).setText(message);
        // 0 is VISIBLE and 8 is GONE. new InformationDialog(msg, true) shows only the close
        // button, while the default false shows only cancel.
        if (!closeOnly) {
            ((MaterialButton) root.findViewById(R.id.btn_cancel)).setVisibility(0);
            ((MaterialButton) root.findViewById(R.id.btn_close)).setVisibility(8);
        } else {
            ((MaterialButton) root.findViewById(R.id.btn_cancel)).setVisibility(8);
            ((MaterialButton) root.findViewById(R.id.btn_close)).setVisibility(0);
        }
        ((MaterialButton) root.findViewById(R.id.btn_close)).setOnClickListener(new ViewClickListener(14, this));
        ((MaterialButton) root.findViewById(R.id.btn_cancel)).setOnClickListener(new ScreenClickListener(15, this));
        // Both buttons get listeners, so the hidden one keeps its listener even though it cannot
        // be tapped.
        return root;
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
        // Only the cache is cleared; the message and flags stay for a later view.
        viewCache.clear();
    }

}
