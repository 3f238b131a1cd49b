/*
 * Holds a DistributorReportView reference for callers to set and read; this class issues no
 * requests itself.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.DistributorReportView;

public final class YcdcPaymentViewModel extends AndroidViewModel {
    public DistributorReportView view;

    public YcdcPaymentViewModel(Application application) {
        super(application);
    }
}
