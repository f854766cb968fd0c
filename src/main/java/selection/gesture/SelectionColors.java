/*
 * Immutable pair of packed long values for the selection handle and background colours. Equality,
 * hashing and text output all go through D_2 helpers rather than comparing the longs directly.
 */
package selection.gesture;

import c0.D_2;

public final class SelectionColors {

   public final long nativeSelectionHandleDescriptor;
   public final long nativeSelectionBackgroundDescriptor;

   public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
      super();
      this.nativeSelectionHandleDescriptor = selectionHandleColor;
      this.nativeSelectionBackgroundDescriptor = selectionBackgroundColor;
   }

   @Override
   public final boolean equals(Object button) {
      boolean hasViewParent;
      SelectionColors selectionColors;
      if (this != button) {
         if (button instanceof SelectionColors) {
            selectionColors = (SelectionColors)button;
            // Two different objects are equal only if both fields pass D_2.c. Anything that is not
            // a SelectionColors is unequal.
            if (D_2.c(this.nativeSelectionHandleDescriptor, selectionColors.nativeSelectionHandleDescriptor) && D_2.c(this.nativeSelectionBackgroundDescriptor, selectionColors.nativeSelectionBackgroundDescriptor)) {
               hasViewParent = true;
            } else {
               hasViewParent = false;
            }
         } else {
            hasViewParent = false;
         }
      } else {
         hasViewParent = true;
      }

      return hasViewParent;
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination: if D_2.i gives 2 and 3, the hash is 2 * 31 + 3 = 65.
      return D_2.i(this.nativeSelectionHandleDescriptor) * 31 + D_2.i(this.nativeSelectionBackgroundDescriptor);
   }

   @Override
   public final String toString() {
      // The labels use the constructor's parameter names, not the field names.
      return "SelectionColors(selectionHandleColor=" + D_2.j(this.nativeSelectionHandleDescriptor) + ", selectionBackgroundColor=" + D_2.j(this.nativeSelectionBackgroundDescriptor) + ")";
   }

}
