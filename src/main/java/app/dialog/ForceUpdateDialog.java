/*
 * Shows a version-update notice whose text comes from an ErrorVO, with a single update button. The
 * ErrorVO is kept in versionInfo, and its version-check message becomes the description.
 * onSaveInstanceState stores versionInfo as Gson JSON under "versionInfo", and onCreate reads it
 * back when the dialog is recreated, so an instance built through the no-argument constructor gets
 * its text again. onCreateView renders the description as HTML and falls back to plain text if
 * that throws.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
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

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.ErrorVO;

import java.util.LinkedHashMap;

import app.click.ClickActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateDialog extends DialogFragment {

    public static final int $stable = 0;
    public LinkedHashMap viewCache;
    public String title;
    public String description;
    /**
     * Saved in full with Gson, so every field of the ErrorVO goes into the saved state.
     */
    public ErrorVO versionInfo;

    public ForceUpdateDialog(ErrorVO errorVO) {
        Intrinsics.checkNotNullParameter(errorVO, "errorVO");
        viewCache = new LinkedHashMap();
        versionInfo = errorVO;
        title = "Version Update";
        description = errorVO.getVersionCheckMessage();
    }

    /** Used by the fragment manager when it recreates the dialog; onCreate restores its answer. */
    public ForceUpdateDialog() {
        viewCache = new LinkedHashMap();
        // description stays null until onCreate restores it from saved state.
        title = "Version Update";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the dialog is recreated with saved state; on first creation the
        // constructor's values stay.
        if (savedInstanceState != null) {
            // Reads the same "versionInfo" key that onSaveInstanceState writes; the two must
            // match.
            versionInfo = new Gson().fromJson(savedInstanceState.getString("versionInfo"), ErrorVO.class);
            description = versionInfo.getVersionCheckMessage();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("versionInfo", new Gson().toJson(versionInfo));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.dialog_force_update, container, false);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(title);
        // Any exception in this block, including the null check failing on a null description,
        // falls back to setting the raw text.
        try {
            TextView textView = (TextView) root.findViewById(R.id.tvDescription);
            String str = description;
            Intrinsics.checkNotNull(str);
            // From API 24 the flags overload is required (0 is legacy mode); older versions use
            // the one-argument form. For example "<b>Update</b> now" shows Update in bold.
            textView.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(str, 0) : Html.fromHtml(str));
        } catch (Exception e) {
            ((TextView) root.findViewById(R.id.tvDescription)).setText(description);
        }
        ((MaterialButton) root.findViewById(R.id.btn_update)).setOnClickListener(new ClickActionListener(13, this));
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
        // Only the cache is cleared; versionInfo and the texts are kept for the next view.
        viewCache.clear();
    }

}
