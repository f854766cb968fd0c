/*
 * Callbacks for a selection gesture. onDown and onMove take a packed long position and an anchor
 * mode and return a boolean. PointerEventLambda calls the event's a() when onMove returns true.
 */
package selection.gesture;

public interface SelectionGestureHandler {
   boolean onDown(long offset, SelectionAnchorTypes adjustment);

   boolean onMove(long position, SelectionAnchorTypes adjustment);

   void onCancel();
}
