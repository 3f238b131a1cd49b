package app.profile;

import android.view.View;

import api.ApiClient;
import com.welrera.merchant.network.requests.CalculateFeeRequest;
import app.merchant.viewmodel.CalculateFeeCallback;
import app.merchant.viewmodel.CalculateFeeViewModel;
import kotlin.jvm.internal.Intrinsics;

// Recalculates the fee once the amount field loses focus with a value in it.
public final class FeeFocusListener implements View.OnFocusChangeListener {
    public final CustomerTopupFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        CustomerTopupFragment customerTopupFragment = this.fragment;
        Intrinsics.checkNotNullParameter(customerTopupFragment, "this$0");
        // The fee is only fetched when focus is lost and the field holds a number that fits in an
        // int; for a larger value no fee is asked.
        if (!hasFocus && !Intrinsics.areEqual(customerTopupFragment.getAmountEditText().getText().toString(), "")) {
            int parseInt;
            try {
                parseInt = Integer.parseInt(customerTopupFragment.getAmountEditText().getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            CalculateFeeRequest calculateFeeRequest = new CalculateFeeRequest(parseInt, "FET-2");
            CalculateFeeViewModel calculateFeeViewModel = customerTopupFragment.feeViewModel;
            Intrinsics.checkNotNull(calculateFeeViewModel);
            String customerId = customerTopupFragment.customerIdText;
            // customerIdText must be set and numeric before focus can leave the amount field.
            Intrinsics.checkNotNull(customerId);
            long parseLong = Long.parseLong(customerId);
            String sessionId = customerTopupFragment.sessionId;
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            ApiClient.createService(Boolean.FALSE).calculatedFeeAmt(parseLong, sessionId, calculateFeeRequest).enqueue(new CalculateFeeCallback(calculateFeeViewModel));
        }
    }

    public FeeFocusListener(CustomerTopupFragment customerTopupFragment) {
        this.fragment = customerTopupFragment;
    }
}
