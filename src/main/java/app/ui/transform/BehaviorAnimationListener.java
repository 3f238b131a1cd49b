/*
 * Animation listener that sets the b field of a Material ExpandableTransformationBehavior to null
 * when an animation ends.
 */
package app.ui.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class BehaviorAnimationListener extends AnimatorListenerAdapter {

  public final ExpandableTransformationBehavior behavior;

  public BehaviorAnimationListener(ExpandableTransformationBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Runs on every end of the animation, including one that follows a cancel.
    behavior.b = null;
  }
}
