/*
 * Fades out the content layout's i and j as the snackbar's hide animation starts, and calls the
 * snackbar's c() when that animation ends.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeOutListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarFadeOutListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.c();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The snackbar's d_3 must be a SnackbarContentLayout, or this cast throws
        // ClassCastException.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) this.snackbar.d_3;
        snackbarContentLayout.i.setAlpha(1.0f);
        // Goes from alpha 1 to 0 over 180 ms with no start delay, unlike the 70 ms delay on
        // showing; j fades only while visible.
        snackbarContentLayout.i.animate().alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
        if (snackbarContentLayout.j.getVisibility() == 0) {
            snackbarContentLayout.j.setAlpha(1.0f);
            snackbarContentLayout.j.animate().alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
        }
    }
}
