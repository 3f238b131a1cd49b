/*
 * Offers two picture sources, gallery and scanner, as tappable rows in a small dialog that is tied
 * to a PickerCallback. The callback comes through the one-argument constructor and is held in a
 * public field. onCreate closes any instance that lacks the callback. Each row gets its own
 * listener class built with this dialog, so the chosen action runs inside that listener. onStart
 * restyles the window and onDestroyView clears the cache.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.welrera.merchant.R;

import java.util.LinkedHashMap;

import app.click.ScreenClickListener;
import app.click.ViewClickListener;
import app.delegate.PickerCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PictureSourceDialog extends DialogFragment {

    /**
     * Set only by the one-argument constructor; a null here marks an instance the framework
     * recreated.
     */
    public PickerCallback pickerDelegate;
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /** Used by the fragment manager when it recreates the dialog; onCreate then closes it. */
    public PictureSourceDialog() {
        super();
    }

    public PictureSourceDialog(PickerCallback delegate) {
        // The constructor rejects a null callback at once, so a dialog built this way always
        // passes the check in onCreate.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        pickerDelegate = delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost its callback, so a tap could not be answered.
        if (pickerDelegate == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The gallery and scanner rows use different listener classes, built with codes 17 and 19.
        // Each listener holds this dialog.
        View view = inflater.inflate(R.layout.dialog_selected_picture, container, false);
        ((AppCompatTextView) view.findViewById(R.id.tv_gallery)).setOnClickListener(
            new ViewClickListener( 17, this));
        ((AppCompatTextView) view.findViewById(R.id.tv_scanner)).setOnClickListener(
            new ScreenClickListener(19, this));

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
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            window2.setLayout(-1, -2);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops every cached entry when the view is destroyed.
        viewCache.clear();
    }

}
