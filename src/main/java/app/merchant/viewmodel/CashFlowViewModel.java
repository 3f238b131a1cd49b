/*
 * Holds the CashFlowView that cash-flow callbacks report to. Callers must assign the public view
 * field first, because getView throws an uninitialized-property exception while it is null.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.CashFlowView;

public final class CashFlowViewModel extends AndroidViewModel {
    public CashFlowView view;

    public CashFlowViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final CashFlowView getView() {
        CashFlowView cashFlowView = this.view;
        if (cashFlowView != null) {
            return cashFlowView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }
}
