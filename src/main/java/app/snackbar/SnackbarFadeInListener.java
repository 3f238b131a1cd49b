/*
 * Fades in the content layout's i and j as the snackbar's show animation starts, and calls the
 * snackbar's d() when that animation ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeInListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarFadeInListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.d();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The snackbar's d_3 must be a SnackbarContentLayout, or this cast throws
        // ClassCastException.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) this.snackbar.d_3;
        snackbarContentLayout.i.setAlpha(0.0f);
        // Goes from alpha 0 to 1 over 180 ms after a 70 ms delay; j gets the same fade only while
        // it is visible (0 is View.VISIBLE), so a hidden j keeps its alpha.
        snackbarContentLayout.i.animate().alpha(1.0f).setDuration(180L).setStartDelay(70L).start();
        if (snackbarContentLayout.j.getVisibility() == 0) {
            snackbarContentLayout.j.setAlpha(0.0f);
            snackbarContentLayout.j.animate().alpha(1.0f).setDuration(180L).setStartDelay(70L).start();
        }
    }
}
