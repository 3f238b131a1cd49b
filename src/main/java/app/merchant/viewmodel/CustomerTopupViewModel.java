/*
 * Holds the MessageView that CustomerTopupCallback reports to; the field is public and may be null
 * until a caller sets it.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.MessageView;

public final class CustomerTopupViewModel extends AndroidViewModel {
   public MessageView view;

   public CustomerTopupViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
