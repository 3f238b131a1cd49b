/*
 * Clears one text field inside the view given at construction: index 1 empties pin, and any other
 * index empties top_up_phone_number.
 */
package app.account;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;

import topup.TopUpFragment;

public final class PhoneFieldClearListener implements View.OnClickListener {
    public final int index;
    public final View value;

    public PhoneFieldClearListener(View obj, int i) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        // The field is found on each click; if the id is missing from the held view, the click
        // throws instead of doing nothing.
        switch (this.index) {
            case 0:
                ((TextInputEditText) this.value.findViewById(R.id.top_up_phone_number)).setText("");
                return;
            case 1:
                View view2 = this.value;
                String i = AgentDataFragment.TAG;
                ((TextInputEditText) view2.findViewById(R.id.pin)).setText("");
                return;
            default:
                View view3 = this.value;
                int i2 = TopUpFragment.agentId;
                ((TextInputEditText) view3.findViewById(R.id.top_up_phone_number)).setText("");
                return;
        }
    }
}
