/*
 * Android view model that only holds a ForgetPasswordCallback in its view field, for other code to
 * assign and read; it has no logic of its own.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.ForgetPasswordCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SettingsViewModel extends AndroidViewModel {

    public ForgetPasswordCallback view;

    public SettingsViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

}
