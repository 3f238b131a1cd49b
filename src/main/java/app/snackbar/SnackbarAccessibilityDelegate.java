/*
 * Gives the snackbar view the dismiss accessibility action and marks its node dismissable;
 * performing that action calls the snackbar's a() and reports it handled, while any other action
 * is passed to the superclass.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends h0.a_2 {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void d(View view, i0.b_2 info) {
        a.onInitializeAccessibilityNodeInfo(view, info.a);
        // 1048576 is the accessibility "dismiss" action
        info.a(1048576);
        info.a.setDismissable(true);
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        if (i == 1048576) {
            this.snackbar.a();
            return true;
        }
        return super.g(view, i, bundle);
    }
}
