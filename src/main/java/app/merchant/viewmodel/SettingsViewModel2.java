/*
 * Holds a public NotificationDetailView field for callers to set; the class itself issues no
 * requests.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.NotificationDetailView;

public final class SettingsViewModel2 extends AndroidViewModel {
    public NotificationDetailView view;

    public SettingsViewModel2(Application application) {
        super(application);
    }
}
