package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import checks.NullChecks;
import views.NearbyMerchantView;

/**
 * Holds the view that NearbyMerchantCallback reports to. A null view only silences failure
 * reports.
 */
public final class NearbyMerchantViewModel extends AndroidViewModel {
    public NearbyMerchantView view;

    public NearbyMerchantViewModel(Application application) {
        super(application);
        NullChecks.checkNotNullParameter(application, "application");
    }
}
