package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import x7.YcdcPaymentView;

/**
 * Holds the view that receives results; it is assigned from outside and starts out null.
 */
public final class YcdcPaymentViewModel extends AndroidViewModel {
    public YcdcPaymentView view;

    public YcdcPaymentViewModel(Application application) {
        super(application);
    }
}
