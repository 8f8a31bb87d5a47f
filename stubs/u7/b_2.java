// Stand-in for u7.b_2, the themed context class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package u7;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** The themed context handed out when the flag is on: a ContextThemeWrapper with the given theme. */
public class b_2 extends ContextThemeWrapper {

    public b_2(Context base, int themeId) {
        super(base, themeId);
    }
}
