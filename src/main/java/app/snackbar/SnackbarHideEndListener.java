/*
 * Calls the snackbar's d() once the animation it listens to ends; nothing happens when it starts.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHideEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;

    public SnackbarHideEndListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.d();
    }
}
