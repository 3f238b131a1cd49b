/*
 * Carries the TransferRecentView that TransferRecentCallback calls directly, so it must be
 * assigned before a request completes.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.callback.TransferRecentView;

public final class TransferRecentViewModel extends AndroidViewModel {

    public TransferRecentView view;
    public TransferRecentViewModel(@NonNull Application application) {
        super(application);
    }
}
