/*
 * Clears one text field inside the view given at construction, picked by index. Indexes 0 and 3
 * empty top_up_customer_id, 1 empties edittxtPhoneNo, 2 empties top_up_phone_number, and any other
 * index empties phone_edttxt.
 */
package app.account;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;

import app.auth.AgentLoginFragment;
import topup.TopUpFragment;

public final class MultiFieldClearListener implements View.OnClickListener {
    public final int index;
    public final View value;

    public MultiFieldClearListener(View obj, int i) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each click looks the field up again in the held view. If the id is absent, the null
        // result makes setText throw; a child of another type fails the cast instead.
        switch (this.index) {
            case 0:
                ((TextInputEditText) this.value.findViewById(R.id.top_up_customer_id)).setText("");
                return;
            case 1:
                View view2 = this.value;
                String i = AgentDataFragment.TAG;
                ((TextInputEditText) view2.findViewById(R.id.edittxtPhoneNo)).setText("");
                return;
            case 2:
                View view3 = this.value;
                int i2 = CallPermissionFragment.DEFAULT_VALUE;
                ((TextInputEditText) view3.findViewById(R.id.top_up_phone_number)).setText("");
                return;
            case 3:
                View view4 = this.value;
                int i3 = TopUpFragment.agentId;
                ((TextInputEditText) view4.findViewById(R.id.top_up_customer_id)).setText("");
                return;
            default:
                View view5 = this.value;
                int i4 = AgentLoginFragment.DEFAULT_CODE;
                ((TextInputEditText) view5.findViewById(R.id.phone_edttxt)).setText("");
                return;
        }
    }
}
