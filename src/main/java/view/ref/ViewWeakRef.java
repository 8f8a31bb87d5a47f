/*
 * WeakReference to a View, adding no members beyond its constructor.
 */
package view.ref;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakRef extends WeakReference<View> {
   public ViewWeakRef(View view) {
      super(view);
   }
}
