/*
 * Android view model that only holds the home screen's view, which HomeCallback reads when a
 * response arrives and requires to be set.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.HomeView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public  final class HomeViewModel extends AndroidViewModel {
   public HomeView view;

    public HomeViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
