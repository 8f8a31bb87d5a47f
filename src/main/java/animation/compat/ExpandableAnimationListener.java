/*
 * Clears a behavior's private currentAnimation field by setting it to null through reflection each
 * time an animation ends. Failures to find or set the field are rethrown as IllegalStateException.
 */
package animation.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableAnimationListener extends AnimatorListenerAdapter {
   public final ExpandableTransformationBehavior behavior;

   public ExpandableAnimationListener(ExpandableTransformationBehavior behavior) {
      super();
      this.behavior = behavior;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // The field is private in the material class, so it is cleared through reflection.
      try {
         // getDeclaredField finds only fields declared on ExpandableTransformationBehavior itself,
         // so a renamed field ends in NoSuchFieldException and then IllegalStateException.
         java.lang.reflect.Field field = ExpandableTransformationBehavior.class.getDeclaredField("currentAnimation");
         field.setAccessible(true);
         field.set(this.behavior, null);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
