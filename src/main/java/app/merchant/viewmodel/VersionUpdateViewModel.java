package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import views.CheckVersionUpdateView;
import y9.c_2;

public final class VersionUpdateViewModel extends AndroidViewModel {
    public CheckVersionUpdateView view;

    public VersionUpdateViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the attached view; if none was set, c_2.l is called with "mView" and the method
     * never returns normally.
     */
    public final CheckVersionUpdateView getView() {
        CheckVersionUpdateView checkVersionUpdateView = this.view;
        if (checkVersionUpdateView != null) {
            return checkVersionUpdateView;
        }
        c_2.l("mView");
        throw null;
    }
}
