/*
 * Holds only the listener that MerchantListByAgentCallback reports into; this class starts no
 * requests.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.ClickListener;

public final class MerchantListViewModel extends AndroidViewModel {
    public ClickListener view;

    public MerchantListViewModel(Application application) {
        super(application);
    }
}
