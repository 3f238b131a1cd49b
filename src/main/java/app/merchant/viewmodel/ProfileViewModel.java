/*
 * Holds a public MerchantView field that callers set; the class itself starts no requests.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.MerchantView;

public final class ProfileViewModel extends AndroidViewModel {
    public MerchantView view;

    public ProfileViewModel(Application application) {
        super(application);
    }
}
