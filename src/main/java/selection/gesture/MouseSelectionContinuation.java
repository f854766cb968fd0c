/*
 * Carries the suspended state of mouseSelection across its two suspension points, keeping scope
 * and handler for when it resumes. invokeSuspend stores the result, sets the top bit of label and
 * re-enters H.m_2.b with this object as its continuation. The no-argument constructor always
 * throws via throw null.
 */
package selection.gesture;

@Z9.e_2(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = {153, 176}, m = "mouseSelection")
public final class MouseSelectionContinuation extends Z9.c_2 {
   public i0.c_2 scope;
   public SelectionGestureHandler handler;
   public Object result;
   public int label;

   public MouseSelectionContinuation() {
      super(null);
      throw null;
   }

   public MouseSelectionContinuation(X9.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return H.m_2.b(null, null, null, null, this);
   }
}
