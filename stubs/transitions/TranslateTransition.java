// Stands in for the UI library's translate transition: moves vertically from one offset to another, each a fraction of the view's height.
package transitions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;

public class TranslateTransition extends VisibilityTransition {
    public final float from;
    public final float to;

    public TranslateTransition(float from, float to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return this.animate(view);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return this.animate(view);
    }

    private Animator animate(View view) {
        float height = view.getHeight();
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, this.from * height, this.to * height);
    }
}
