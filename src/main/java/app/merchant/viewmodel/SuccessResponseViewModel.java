/*
 * Holds the SuccessResponseView that SuccessResponseCallback reports to, exposing it through
 * requireView so callers fail fast when no view has been set.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.SuccessResponseView;

public final class SuccessResponseViewModel extends AndroidViewModel {
   public SuccessResponseView view;

   /**
    * Throws through Kotlin's Intrinsics, naming the property mView, when view is null; the throw
    * null after it only closes the branch.
    */
   public final SuccessResponseView requireView() {
      SuccessResponseView currentView = this.view;
      if (currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mView");
         throw null;
      }

      return currentView;
   }

   public SuccessResponseViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
