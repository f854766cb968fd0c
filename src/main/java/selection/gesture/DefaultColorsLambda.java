/*
 * Zero-argument function whose shared instance returns SelectionColorsKt.defaultColors on each
 * call. SelectionColorsKt passes that instance to z_2.c to build colorsProvider.
 */
package selection.gesture;

public final class DefaultColorsLambda extends ha.l_2 implements ga.a_2 {
   public static final DefaultColorsLambda instance = new DefaultColorsLambda(0);

   public DefaultColorsLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return SelectionColorsKt.defaultColors;
   }
}
