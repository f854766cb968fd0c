/*
 * Zero-argument function that always returns null. Its shared instance is passed to z_2.c to build
 * SelectionUtilsKt.emptyProvider.
 */
package selection.gesture;

public final class EmptySelectionLambda extends ha.l_2 implements ga.a_2 {
   public static final EmptySelectionLambda instance = new EmptySelectionLambda(0);

   public EmptySelectionLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return null;
   }
}
