/*
 * One-argument function bound to a gesture handler and a fixed anchor mode. For each event it
 * passes the event's c value and the mode to onMove. It calls the event's a() only when onMove
 * returns true, and it always returns S9.q_2.a.
 */
package selection.gesture;

import i0.v_2;

public final class PointerEventLambda extends ha.l_2 implements ga.l_2 {
   public final SelectionAnchorTypes mode;
   public final SelectionGestureHandler SelectionGestureHandler;

   public PointerEventLambda(SelectionGestureHandler SelectionGestureHandler, SelectionAnchorTypes selectionAnchorTypes) {
      super(1);
      this.SelectionGestureHandler = SelectionGestureHandler;
      mode = selectionAnchorTypes;
   }

   @Override
   public final Object invoke(Object p) {
      v_2 event = (v_2)p;
      if (SelectionGestureHandler.onMove(event.c, this.mode)) {
         event.a();
      }

      return S9.q_2.a;
   }
}
