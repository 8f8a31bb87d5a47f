package ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

/**
 * When run, passes measuredView's width at that moment to the callback. A view that has not been laid
 * out reports 0.
 */
public final class WidthReporter implements Runnable {
   public final View measuredView;
   public final Function1 onWidthChanged;
   public final View view;

   public WidthReporter(ViewPager2 pager, PagerWidthCallback callback, ViewPager2 measuredPager) {
      this.view = pager;
      this.onWidthChanged = callback;
      this.measuredView = measuredPager;
   }

   @Override
   public final void run() {
      this.onWidthChanged.invoke(this.measuredView.getWidth());
   }
}
