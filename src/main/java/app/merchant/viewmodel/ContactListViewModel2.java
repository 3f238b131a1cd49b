/*
 * Carries a BalanceTransferView in a public field for callers to set and read; apart from that it
 * only checks that the application passed in is non-null.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.BalanceTransferView;

public final class ContactListViewModel2 extends AndroidViewModel {
   public BalanceTransferView view;

   public ContactListViewModel2(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
