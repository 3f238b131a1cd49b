/*
 * Holds the TopupResultView that CalculateFeeCallback reads when a fee reply arrives; null until
 * set.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class CalculateFeeViewModel extends AndroidViewModel {
    public app.callback.TopupResultView view;

    public CalculateFeeViewModel(Application application) {
        super(application);
    }
}
