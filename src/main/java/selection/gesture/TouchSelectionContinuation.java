/*
 * Carries the suspended state of touchSelection across its two suspension points, keeping the
 * scope, the pointer event and the touch state. invokeSuspend stores the result, sets the top bit
 * of label and re-enters H.m_2.c with this object as its continuation. The no-argument constructor
 * always throws via throw null.
 */
package selection.gesture;

import i0.v_2;

@Z9.e_2(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = {119, 123}, m = "touchSelection")
public final class TouchSelectionContinuation extends Z9.c_2 {
   public i0.c_2 scope;
   public v_2 pointer;
   public F.h_2 touchState;
   public Object result;
   public int label;

   public TouchSelectionContinuation() {
      super(null);
      throw null;
   }

   public TouchSelectionContinuation(X9.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return H.m_2.c(null, null, null, this);
   }
}
