package app.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows the password clear icon only while the password field holds non-blank text; whitespace-only text
 * counts as empty. It reads the field from the root view instead of using s, so it must be
 * attached to pin_edittxt under that root.
 */
public final class PinTextWatcher implements TextWatcher {
    public final View $view;

    public PinTextWatcher(View view) {
        this.$view = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        Editable text = ((TextInputEditText) this.$view.findViewById(R.id.pin_edittxt)).getText();
        if (text != null && !StringsKt.isBlank(text)) {
            ((ImageView) this.$view.findViewById(R.id.img_pin_clear)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) this.$view.findViewById(R.id.img_pin_clear)).setVisibility(View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
