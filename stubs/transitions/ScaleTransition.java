// Stands in for the UI library's scale transition: scale between the given value and full size, about a pivot given as a fraction of the size.
package transitions;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;

public class ScaleTransition extends VisibilityTransition {
    public final float scale;
    public final float pivotX;
    public final float pivotY;

    public ScaleTransition(float scale, float pivotX, float pivotY) {
        this.scale = scale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return this.animate(view, this.scale, 1.0F);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return this.animate(view, 1.0F, this.scale);
    }

    private Animator animate(View view, float from, float to) {
        view.setPivotX(this.pivotX * view.getWidth());
        view.setPivotY(this.pivotY * view.getHeight());
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to), PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
    }
}
