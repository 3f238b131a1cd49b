/*
 * Announces an app update from a CheckVersionUpdateVO, showing its message as HTML under a fixed
 * title with Cancel and Update buttons. The two-argument constructor copies the message from the
 * record. The no-argument path leaves versionInfo null, and onCreate then closes the dialog.
 * onCreateView renders the message and falls back to plain text if that fails. Cancel gets a
 * ClickActionListener with code 15 and Update a ClickDispatcher with code 19, each holding this
 * dialog. onStart restyles the window and onDestroyView clears the cache.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.CheckVersionUpdateVO;

import java.util.LinkedHashMap;

import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import app.delegate.UpdateCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VersionUpdateDialog extends DialogFragment {

    public String title;
    public String message;
    /**
     * Final, so it is fixed at construction; null marks an instance that the framework recreated.
     */
    public final CheckVersionUpdateVO versionInfo;
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /** Used by the fragment manager when it recreates the dialog; onCreate then closes it. */
    public VersionUpdateDialog() {
        versionInfo = null;
    }

    /**
     * The delegate is checked for null but not kept in any field. The message is copied once, so
     * later changes to the record's message are not reflected here.
     */
    public VersionUpdateDialog(UpdateCallback delegate, CheckVersionUpdateVO versionUpdateVO) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(versionUpdateVO, "versionUpdateVO");
        versionInfo = versionUpdateVO;
        title = "Information";
        message = versionInfo.getVersionCheckMessage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost the version answer that it shows.
        if (versionInfo == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_version_update, container, false);

        ((TextView) view.findViewById(R.id.tvTitle)).setText(this.title);
        // A null message also lands in the catch, because checkNotNull throws inside the try; the
        // fallback then sets that same null.
        try {
            // On API 24 and above the two-argument fromHtml is called with flags 0, which is
            // legacy mode, because the one-argument form is deprecated there. Older versions have
            // only the one-argument form.
            Intrinsics.checkNotNull(message);
            ((TextView) view.findViewById(R.id.tvDescription)).setText(Build.VERSION.SDK_INT >= 24 ?
                Html.fromHtml(message, 0) : Html.fromHtml(message));
        } catch (Exception e) {
            // Falls back to the raw text when the message cannot be shown as HTML.
            String rawMessage = message;
            ((TextView) view.findViewById(R.id.tvDescription)).setText(rawMessage);
        }

        ((MaterialButton) view.findViewById(R.id.btn_cancel)).setOnClickListener(
            new ClickActionListener( 15, this));
        ((MaterialButton) view.findViewById(R.id.btn_update)).setOnClickListener(
            new ClickDispatcher( 19, this));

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
            // -1 and -2 stand for MATCH_PARENT width and WRAP_CONTENT height.
            window2.setLayout(-1, -2);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so nothing stays tied to the destroyed view.
        viewCache.clear();
    }

}
