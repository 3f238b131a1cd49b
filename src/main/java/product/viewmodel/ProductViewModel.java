/*
 * Android view model that holds the ProductView to which the network callbacks report their
 * results.
 */
package product.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.ProductView;

public final class ProductViewModel extends AndroidViewModel {
    public ProductView mView;

    public ProductViewModel(Application application) {
        super(application);
    }

    public final ProductView getView() {
        ProductView obj = mView;
        if (obj != null) {
            return obj;
        }
        // Throws when mView was never assigned, so the next line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }
}
