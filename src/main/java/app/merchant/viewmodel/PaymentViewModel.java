/*
 * Holds the PaymentView that PaymentCallback reads when a payment reply or failure arrives.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.PaymentView;

public final class PaymentViewModel extends AndroidViewModel {
    public PaymentView view;

    public PaymentViewModel(Application application) {
        super(application);
    }
}
