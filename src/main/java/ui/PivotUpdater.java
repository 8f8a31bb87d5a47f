/*
 * Sets pivotView's pivot X and Y from the div's transform pivots, evaluated against the view's
 * current width and height. Before layout those sizes are 0.
 */
package ui;

import android.view.View;

import expressions.ExpressionResolver;
import model.DivBase;

public final class PivotUpdater implements Runnable {
   public final DivBase div;
   public final View pivotView;
   public final ExpressionResolver resolver;
   public final View sizeSource;

   public PivotUpdater(View sizeSource, View pivotView, DivBase div, ExpressionResolver resolver) {
      this.sizeSource = sizeSource;
      this.pivotView = pivotView;
      this.div = div;
      this.resolver = resolver;
   }

   @Override
   public final void run() {
      View view = this.pivotView;
      view.setPivotX(ViewExtensions.evaluatePivot(view.getWidth(), this.div.transform().pivotX, this.resolver));
      view.setPivotY(ViewExtensions.evaluatePivot(view.getHeight(), this.div.transform().pivotY, this.resolver));
   }
}
