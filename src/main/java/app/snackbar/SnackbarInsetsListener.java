/*
 * Copies three inset values, from a(), b() and c(), into the snackbar's h, i and j, then calls its
 * f() and returns the same insets object.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import h0.g0_2;
import h0.m;

public final class SnackbarInsetsListener implements m {
    public final BaseTransientBottomBar snackbar;

    public SnackbarInsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final g0_2 a(View view, g0_2 insets) {
        this.snackbar.h = insets.a();
        this.snackbar.i = insets.b();
        this.snackbar.j = insets.c();
        this.snackbar.f();
        return insets;
    }
}
