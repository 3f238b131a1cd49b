/*
 * Holds the AddContactView that AddContactCallback3 reports to, and hands it out through
 * requireView, which refuses an unset view.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.AddContactView;

public final class AddContactViewModel extends AndroidViewModel {
   public AddContactView view;

   /**
    * Throws through Kotlin's Intrinsics, naming the property mView, when view is still null; the
    * throw null after it only ends the branch for the compiler.
    */
   public final AddContactView requireView() {
      AddContactView currentView = this.view;
      if (currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mView");
         throw null;
      }

      return currentView;
   }

   public AddContactViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
