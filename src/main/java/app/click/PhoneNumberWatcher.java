/*
 * Watches the transfer screen's phone field and shows its clear button only while that field holds
 * non-blank text.
 */
package app.click;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.TransferActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberWatcher implements TextWatcher {
    public final TransferActivity activity;

    public PhoneNumberWatcher(TransferActivity transferActivity) {
        this.activity = transferActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // afterTextChanged and beforeTextChanged only check s for null; the visibility change
        // happens in onTextChanged.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The text is read from the top_up_phone_number view itself rather than from s, so the
        // button follows that field; a null Editable counts as blank, as does a text such as three
        // spaces.
        Editable text = ((TextInputEditText) this.activity.findViewCached(R.id.top_up_phone_number)).getText();
        // hide the clear button while the phone number is empty or blank
        if (text == null ? true : StringsKt.isBlank(text)) {
            ((ImageView) this.activity.findViewCached(R.id.img_phone_no_clear)).setVisibility(8);
        } else {
            ((ImageView) this.activity.findViewCached(R.id.img_phone_no_clear)).setVisibility(0);
        }
    }
}
