// Stands in for the UI library's fade transition: alpha between the given value and fully opaque.
package transitions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;

public class FadeTransition extends VisibilityTransition {
    public final float alpha;

    public FadeTransition(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, this.alpha, 1.0F);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1.0F, this.alpha);
    }
}
