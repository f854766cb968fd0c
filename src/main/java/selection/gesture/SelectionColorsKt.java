/*
 * Builds the default selection colours once, at class load. The handle value comes from P5.d_2.d
 * on a fixed constant, and the background from D_2.b with that value and 0.4. Both are exposed
 * through colorsProvider.
 */
package selection.gesture;

import K.M_2;
import K.z_2;

import c0.D_2;

public final class SelectionColorsKt {

   public static final SelectionColors defaultColors;

   /**
    * This is initialised before the static block below runs, so defaultColors is still null at
    * this point. DefaultColorsLambda reads the field only when invoked.
    */
   public static final M_2 colorsProvider = z_2.c(DefaultColorsLambda.instance);

   static {
      long selection_color_fallback = P5.d_2.d(4282550004L);
      defaultColors = (new SelectionColors(selection_color_fallback, D_2.b(selection_color_fallback, 0.4F)));
   }
}
