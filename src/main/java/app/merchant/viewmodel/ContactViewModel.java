/*
 * Android view model holding the contact screen's view, which callbacks such as AddContactCallback
 * report to. The view field must be assigned before getView is called.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.ContactView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContactViewModel extends AndroidViewModel {

    public ContactView view;

    @NotNull
    public final ContactView getView() {
        ContactView view = this.view;
        if (view == null) {
            // Throws an uninitialized-property exception naming mView when the view was never
            // assigned; the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        return view;
    }

    public ContactViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
