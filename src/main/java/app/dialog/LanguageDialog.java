/*
 * Lets the user choose the app language with radio buttons and reports the choice to the hosting
 * activity. onAttach requires the host to be a MainActivity that also implements
 * LanguageDelegate2, and keeps it in two fields. onCreateView reads the stored "language_key"
 * preference, defaulting to "en", checks the matching radio button, and wires the save and cancel
 * buttons to listeners built from this dialog. onLanguageSelected passes a language code on to the
 * delegate's changeLanguage.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;

import java.util.LinkedHashMap;

import app.click.ClickDispatcher;
import app.click.ViewClickListener;
import app.delegate.LanguageDelegate2;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDialog extends DialogFragment {

    public static final int $stable = 0;
    public LinkedHashMap viewCache;
    public LanguageDelegate2 delegate;

    /**
     * Set in onCreateView and read through getContentView, which throws until then.
     */
    public View view;
    public MainActivity activity;

    public LanguageDialog() {
        viewCache = new LinkedHashMap();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host is a MainActivity that implements
        // LanguageDelegate2.
        activity = (MainActivity) context;
        delegate = (LanguageDelegate2) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String language;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.dialog_change_language, container, false);
        Intrinsics.checkNotNullExpressionValue(root, "view");
        view = root;
        MainActivity mainActivity = activity;
        // activity is set in onAttach, which runs before onCreateView; the throwing branch at the
        // end is reached only if it is null.
        if (mainActivity != null) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");

            String str = "en";
            // The stored code, or "en" when the key is absent; the null check below falls back to
            // the same default.
            String string = defaultSharedPreferences.getString("language_key", str);
            if (string != null) {
                language = string;
            } else {
                language = str;
            }

            // The switch uses hashCode and then confirms with equals. For example "en" hashes to
            // 101*31+110 = 3241, "my" to 109*31+121 = 3500 and "zu" to 122*31+117 = 3899.
            switch (language.hashCode()) {
                case 3241:
                    // "en" checks rdbEng; another string that shares this hash fails equals and
                    // checks rdbChina.
                    if (!language.equals(str)) {
                        ((AppCompatRadioButton) getContentView().findViewById(R.id.rdbChina)).setChecked(true);
                        break;
                    } else {
                        ((AppCompatRadioButton) getContentView().findViewById(R.id.rdbEng)).setChecked(true);
                        break;
                    }
                case 3500:
                    // "my" checks rdbUnicode; a colliding string checks rdbChina.
                    if (!language.equals("my")) {
                        ((AppCompatRadioButton) getContentView().findViewById(R.id.rdbChina)).setChecked(true);
                        break;
                    } else {
                        ((AppCompatRadioButton) getContentView().findViewById(R.id.rdbUnicode)).setChecked(true);
                        break;
                    }
                case 3899:
                    // "zu" checks rdbZawGyi; a colliding string checks rdbChina.
                    if (!language.equals("zu")) {
                        ((AppCompatRadioButton) getContentView().findViewById(R.id.rdbChina)).setChecked(true);
                        break;
                    } else {
                        ((AppCompatRadioButton) getContentView().findViewById(R.id.rdbZawGyi)).setChecked(true);
                        break;
                    }
                // Any other stored code, such as one not among the three above, checks rdbChina.
                default:
                    ((AppCompatRadioButton) getContentView().findViewById(R.id.rdbChina)).setChecked(true);
                    break;
            }
            ((MaterialButton) getContentView().findViewById(R.id.btn_save)).setOnClickListener(new ClickDispatcher(16, this));
            ((MaterialButton) getContentView().findViewById(R.id.btn_cancel)).setOnClickListener(new ViewClickListener(15, this));
            // view and the returned root are the same object, so the lookups above go through the
            // inflated layout.
            return root;
        }
        // Reached only when activity is null.
        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        throw null;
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

    /**
     * Returns the inflated view and throws, rather than returning null, if onCreateView has not
     * run yet.
     */
    public final View getContentView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }

    /**
     * Forwards the chosen code and throws if onAttach has not set the delegate.
     */
    public final void onLanguageSelected(String language) {
        LanguageDelegate2 languageDelegate = this.delegate;
        if (languageDelegate != null) {
            languageDelegate.changeLanguage(language);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDelegate");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the cache is cleared; view and activity still point at their old objects.
        viewCache.clear();
    }

}
