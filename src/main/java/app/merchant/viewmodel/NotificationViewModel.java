/*
 * Holds the NotificationView that NotificationCallback reads directly; it must be set before a
 * reply arrives.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.NotificationView;

public final class NotificationViewModel extends AndroidViewModel {
    public NotificationView view;

    public NotificationViewModel(Application application) {
        super(application);
    }
}
