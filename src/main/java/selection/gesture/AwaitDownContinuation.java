/*
 * Carries the suspended state of awaitDown. invokeSuspend stores the resumed result, sets the top
 * bit of label and re-enters H.m_2.a with this object as its continuation. The no-argument
 * constructor always throws a NullPointerException through throw null.
 */
package selection.gesture;

@Z9.e_2(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = 225, m = "awaitDown")
public final class AwaitDownContinuation extends Z9.c_2 {
   public i0.c_2 scope;
   public Object result;
   public int label;

   public AwaitDownContinuation() {
      super(null);
      throw null;
   }

   public AwaitDownContinuation(X9.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return H.m_2.a(null, this);
   }
}
