package animation.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

/**
 * Clears the behavior's currentAnimation when an animator ends, so the behavior no longer holds a
 * finished animation.
 */
public final class ExpandableAnimationListener extends AnimatorListenerAdapter {
   public final ExpandableTransformationBehavior behavior;

   public ExpandableAnimationListener(ExpandableTransformationBehavior behavior) {
      super();
      this.behavior = behavior;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.behavior.currentAnimation = null;
   }
}
