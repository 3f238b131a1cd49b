/*
 * Shows the customer-id clear icon while the customer-id field holds visible text, and hides it
 * otherwise, checking again on every text change.
 */
package topup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;

public final class CustomerIdTextWatcher implements TextWatcher {
    public final View view;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field through the root view given at construction, not through s, so that view
        // must contain both top_up_customer_id and img_cusId_clear. Kotlin's isBlank counts empty
        // and whitespace-only text as blank, and a null Editable is treated the same way: "  "
        // hides the icon and " 7" shows it.
        Editable editable = ((TextInputEditText)view.findViewById(R.id.top_up_customer_id)).getText();
        boolean isBlank = false;
        if (editable != null && !StringsKt.isBlank(editable)) {
            isBlank = false;
        } else {
            isBlank = true;
        }
        if (isBlank) {
            ((ImageView)view.findViewById(R.id.img_cusId_clear)).setVisibility(View.GONE);
        } else {
            ((ImageView)view.findViewById(R.id.img_cusId_clear)).setVisibility(View.VISIBLE);
        }

    }

    public CustomerIdTextWatcher(View view) {
        this.view =view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
