/*
 * Shows a one-button message dialog from the shared alert layout, with a title and description
 * that survive recreation. The full constructor stores both texts, and onSaveInstanceState writes
 * them under the keys "title" and "description". On recreation, onCreate reads them back before
 * onCreateView puts them on screen. This dialog is never closed for lack of state, because it
 * holds nothing beyond these two strings.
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

import app.click.ScreenClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialog extends DialogFragment {

    public String title;
    public String description;
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * The activity is only checked for null and is not kept. The description must be non-null,
     * while the title may be null.
     */
    public MessageDialog(Activity activity, String title, String description) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    /** Used by the fragment manager when it recreates the dialog; onCreate restores its texts. */
    public MessageDialog() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the constructor's values stay. On recreation
        // the saved strings replace the nulls left by the no-argument constructor, and a missing
        // key gives null.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            description = savedInstanceState.getString("description");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate; renaming only one side loses that text
        // when the dialog is recreated.
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("description", description);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The OK button's listener is built with code 14 and this dialog, so what the tap does is
        // decided in that listener.
        View view = inflater.inflate(R.layout.dialog_alert_information, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(this.title);
        ((TextView) view.findViewById(R.id.tvDescription)).setText(this.description);
        ((MaterialButton) view.findViewById(R.id.btn_ok)).setOnClickListener(
            new ScreenClickListener( 14, this));

        return view;
    }

    // Transparent background, full width and content height.
    @Override
    public final void onStart() {
        super.onStart();
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            // Fails fast when the dialog has no window rather than leaving it unstyled.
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
        // Empties the cache once the view is gone, so a later onCreateView starts fresh.
        viewCache.clear();
    }
}
