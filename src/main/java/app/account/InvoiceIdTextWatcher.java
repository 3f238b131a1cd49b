/*
 * Shows the invoice-id clear icon only while the invoice-id field holds non-blank text. It looks
 * the field up again on each change, and the other two TextWatcher callbacks are empty.
 */
package app.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;

import kotlin.text.StringsKt;

public final class InvoiceIdTextWatcher implements TextWatcher {
    public final View view;

    public InvoiceIdTextWatcher(final View view) {
        this.view = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the field found through the stored root view rather than s, so the watcher must be
        // attached to that field.
        Editable text = ((TextInputEditText)view.findViewById(R.id.top_up_invoice_id)).getText();
        // Whitespace-only input counts as blank under isBlank, so "   " hides the icon the same
        // way "" or null does.
        if (text == null || StringsKt.isBlank(text)) {
            ((ImageView)view.findViewById(R.id.img_invoiceId_clear)).setVisibility(View.GONE);
        } else {
            ((ImageView)view.findViewById(R.id.img_invoiceId_clear)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
