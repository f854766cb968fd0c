/*
 * Null-tolerant selection lookup, plus emptyProvider, which z_2.c builds from
 * EmptySelectionLambda, a function that always returns null.
 */
package selection.gesture;

import K.M_2;
import K.z_2;

import java.util.Map;

public final class SelectionUtilsKt {

   public static final M_2 emptyProvider = z_2.c(EmptySelectionLambda.instance);

   public static final boolean containsSelection(SelectionState state, long offset) {
      // A null state or a null map gives false. Otherwise the long offset is boxed to Long and
      // looked up as a key, so a key mapped to null still counts.
      Map<Long, Selection> data = state != null ? state.getSelections() : null;
      boolean result;
      if (data != null) {
         if (data.containsKey(offset)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

}
