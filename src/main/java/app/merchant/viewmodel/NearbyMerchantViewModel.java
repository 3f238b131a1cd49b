/*
 * Holds the NearbyMerchantView that NearbyMerchantCallback reports into; the public view field
 * starts null and is set by the caller.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.NearbyMerchantView;

public final class NearbyMerchantViewModel extends AndroidViewModel {
    public NearbyMerchantView view;

    public NearbyMerchantViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
