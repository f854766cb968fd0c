/*
 * Draws a drag shadow from a preset bitmap, scaled to one and a half times the dragged view and
 * centred under the touch point. bitmap must be assigned before a drag starts, since both
 * callbacks use it.
 */
package app.tabs;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TabDragShadow extends View.DragShadowBuilder {
   public BitmapDrawable bitmap;

   @Override
   public void onDrawShadow(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      this.bitmap.draw(canvas);
   }

   @Override
   public void onProvideShadowMetrics(Point size, Point touch) {
      Intrinsics.checkNotNullParameter(size, "size");
      Intrinsics.checkNotNullParameter(touch, "touch");
      // For example, a view 100 by 40 gives a shadow 150 by 60 with the touch point at 75, 30.
      int width = (int)((double)this.getView().getWidth() * (double)1.5F);
      int height = (int)((double)this.getView().getHeight() * (double)1.5F);
      this.bitmap.setBounds(0, 0, width, height);
      this.bitmap.setAlpha(255);
      size.set(width, height);
      touch.set(width / 2, height / 2);
   }

   public TabDragShadow(View view) {
      super(view);
   }
}
