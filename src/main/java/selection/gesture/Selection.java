/*
 * Value type with no state of its own. equals is true for the same reference, false for anything
 * that is not a Selection, and otherwise the result of two k_2.a(null, null) calls. hashCode
 * always throws NullPointerException through throw null, so a Selection cannot be hashed. toString
 * always prints null ends with handlesCrossed=false.
 */
package selection.gesture;

import app.util.k_2;

public final class Selection {
   @Override
   public final boolean equals(Object other) {
      boolean isSecondInstance;
      if (this != other) {
         if (other instanceof Selection) {
            if (k_2.a(null, null) && k_2.a(null, null)) {
               isSecondInstance = true;
            } else {
               isSecondInstance = false;
            }
         } else {
            isSecondInstance = false;
         }
      } else {
         isSecondInstance = true;
      }

      return isSecondInstance;
   }

   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final String toString() {
      return "Selection(start=" + null + ", end=" + null + ", handlesCrossed=false)";
   }

}
