/*
 * Shows the login-id clear icon only while the login-id field holds non-blank text, and hides it
 * when the field is empty or only whitespace. It reads the field from the stored root view instead
 * of from s, so it must watch login_id_edttxt under that same root; only onTextChanged acts, while
 * the other two callbacks just check s.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginIdTextWatcher implements TextWatcher {
    public final View $view;

    public LoginIdTextWatcher(View view) {
        this.$view = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        Editable text = ((TextInputEditText) this.$view.findViewById(R.id.login_id_edttxt)).getText();
        if (text != null && !StringsKt.isBlank(text)) {
            ((ImageView) this.$view.findViewById(R.id.img_login_id_clear)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) this.$view.findViewById(R.id.img_login_id_clear)).setVisibility(View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
