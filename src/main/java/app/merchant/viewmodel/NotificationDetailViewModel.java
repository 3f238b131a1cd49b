/*
 * A ViewModel that outlives configuration changes, so its view field keeps the last screen
 * assigned until a new screen assigns itself.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.NotificationDetailView;

/**
 * Holds the NotificationDetailView that NotificationDetailCallback reports to; the screen assigns
 * it before the request is sent.
 */
public final class NotificationDetailViewModel extends AndroidViewModel {
    public NotificationDetailView view;

    public NotificationDetailViewModel(Application application) {
        super(application);
    }
}
