/*
 * On a click, empties one text field found under rootView, chosen by action: 0, 1 and 2 each name
 * a field, and any other value clears the phone-number field.
 */
package app.account;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;

public final class ClearTextClickListener implements View.OnClickListener {
    public final int action;
    public final View rootView;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((TextInputEditText) this.rootView.findViewById(R.id.crd_amount_confirm)).setText("");
                return;
            case 1:
                ((TextInputEditText) this.rootView.findViewById(R.id.top_up_invoice_id)).setText("");
                return;
            case 2:
                ((TextInputEditText) this.rootView.findViewById(R.id.login_id_edttxt)).setText("");
                return;
            default:
                ((TextInputEditText) this.rootView.findViewById(R.id.cphoneNo)).setText("");
                return;
        }
    }

    public ClearTextClickListener(View view, int i) {
        this.action = i;
        this.rootView = view;
    }
}
