/*
 * Turns a DivAnimation into a visibility transition. The name is evaluated with the resolver, then
 * a translate, scale or fade transition is built. An appearing view uses the start value and a
 * disappearing one uses the end value. Absent values fall back to fixed defaults. NO_ANIMATION
 * returns null.
 */
package ui;

import expressions.Expression;
import expressions.ExpressionResolver;
import kotlin.ranges.RangesKt;
import model.DivAnimation;
import transitions.FadeTransition;
import transitions.ScaleTransition;
import transitions.TranslateTransition;
import transitions.VisibilityTransition;

public final class AnimationFactory {
   public static final VisibilityTransition createAnimation(DivAnimation animation, boolean appearing, ExpressionResolver resolver) {
      DivAnimation.Name name = animation.name.evaluate(resolver);
      VisibilityTransition transition = null;
      Float value = null;
      Expression<Double> startValue = animation.startValue;
      Expression<Double> endValue = animation.endValue;
      switch (name) {
         // Appearing moves from startValue to endValue; disappearing swaps them, so from comes
         // from endValue and to from startValue.
         case TRANSLATE: {
            Float from;
            if (appearing) {
               Double start = startValue != null ? startValue.evaluate(resolver) : null;
               from = start != null ? toUnitFloat(start) : null;
            } else {
               Double end = endValue != null ? endValue.evaluate(resolver) : null;
               from = end != null ? toUnitFloat(end) : null;
            }

            Float to;
            if (appearing) {
               // toUnitFloat passes null through, so an absent value leaves to as null here.
               to = toUnitFloat(endValue != null ? endValue.evaluate(resolver) : null);
            } else {
               to = toUnitFloat(startValue != null ? startValue.evaluate(resolver) : null);
            }

            // Both ends are clamped to [-1, 1]. A missing from defaults to -1 and a missing to
            // defaults to 0; appearing with no start and end 2.0 gives TranslateTransition(-1, 1).
            transition = new TranslateTransition(from == null ? -1.0F : from.floatValue(), to != null ? to.floatValue() : 0.0F);
            break;
         }
         case SCALE: {
            if (appearing) {
               Double start = startValue == null ? null : startValue.evaluate(resolver);
               if (start != null) {
                  float scale = (float)start.doubleValue();
                  // Only negatives are clamped, raised to 0; larger values pass through, so -0.3
                  // becomes 0 and 1.5 stays 1.5.
                  value = !(scale < 0.0F) ? scale : 0.0F;
               }
            } else {
               Double end = endValue == null ? null : endValue.evaluate(resolver);
               if (end != null) {
                  float scale = (float)end.doubleValue();
                  value = !(scale < 0.0F) ? scale : 0.0F;
               }
            }

            // The chosen scale defaults to 1 when absent; the other two arguments are always 0.5.
            transition = new ScaleTransition(value != null ? value.floatValue() : 1.0F, 0.5F, 0.5F);
            break;
         }
         case NO_ANIMATION:
            break;
         // Any name other than TRANSLATE, SCALE and NO_ANIMATION gets a fade.
         default: {
            if (appearing) {
               Double start = startValue == null ? null : startValue.evaluate(resolver);
               if (start != null) {
                  // Clamped to [0, 1], so 1.7 becomes 1 and -0.2 becomes 0.
                  value = RangesKt.coerceIn((float)start.doubleValue(), 0.0F, 1.0F);
               }
            } else {
               Double end = endValue == null ? null : endValue.evaluate(resolver);
               if (end != null) {
                  value = RangesKt.coerceIn((float)end.doubleValue(), 0.0F, 1.0F);
               }
            }

            transition = new FadeTransition(value != null ? value.floatValue() : 1.0F);
            // visibility mode 1 is "in", 2 is "out"
            transition.setMode(!appearing ? 2 : 1);
            break;
         }
      }

      return transition;
   }

   /**
    * Narrows to float and clamps to [-1, 1], so -3.0 gives -1.0 and 0.25 stays 0.25; null gives
    * null.
    */
   public static final Float toUnitFloat(Double value) {
      return value == null ? null : Float.valueOf(RangesKt.coerceIn((float)value.doubleValue(), -1.0F, 1.0F));
   }
}
