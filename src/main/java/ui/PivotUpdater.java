package ui;

import android.view.View;

import expressions.ExpressionResolver;
import model.DivBase;
import model.PivotValue;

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

   /**
    * Evaluates pivot X against the view's current width and pivot Y against its current height.
    * Running before layout gives sizes of 0.
    */
   @Override
   public final void run() {
      View view = this.pivotView;
      int width = view.getWidth();
      DivBase div = this.div;
      PivotValue pivotX = div.transform().pivotX;
      ExpressionResolver resolver = this.resolver;
      view.setPivotX(ViewExtensions.evaluatePivot(width, pivotX, resolver));
      view.setPivotY(ViewExtensions.evaluatePivot(view.getHeight(), div.transform().pivotY, resolver));
   }
}
