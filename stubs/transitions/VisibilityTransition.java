// Stands in for the UI library's base of appear/disappear transitions.
package transitions;

import androidx.transition.Visibility;

public abstract class VisibilityTransition extends Visibility {
}
