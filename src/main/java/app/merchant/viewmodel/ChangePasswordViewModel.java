/*
 * Holds the ChangePasswordView that ChangePasswordCallback reports into; the public view field
 * starts null and the caller must set it before a reply arrives.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.ChangePasswordView;

public final class ChangePasswordViewModel extends AndroidViewModel {
    public ChangePasswordView view;

    public ChangePasswordViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
