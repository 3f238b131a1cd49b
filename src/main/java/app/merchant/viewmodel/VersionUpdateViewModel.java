package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.CheckVersionUpdateView;
import kotlin.jvm.internal.Intrinsics;

public final class VersionUpdateViewModel extends AndroidViewModel {
    public CheckVersionUpdateView view;

    public VersionUpdateViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the attached view; if none was set, it throws an uninitialized-property exception for
     * "mView" and never returns normally.
     */
    public final CheckVersionUpdateView getView() {
        CheckVersionUpdateView checkVersionUpdateView = this.view;
        if (checkVersionUpdateView != null) {
            return checkVersionUpdateView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }
}
