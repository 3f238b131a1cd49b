/*
 * Holds the SignUpView that SignUpValidationCallback reports to. Callers set the public view
 * field, and it may stay null without this class throwing.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.SignUpView;

public final class SignUpViewModel extends AndroidViewModel {
    public SignUpView view;

    public SignUpViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
