package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import util.Intrinsics;
import view.OtpCallback;

/**
 * This view is shared by the login, OTP verify, and forget-password callbacks, and it may be null.
 */
public final class LoginViewModel extends AndroidViewModel {
   public OtpCallback view;

   public LoginViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
