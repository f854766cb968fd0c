/*
 * Contract for the current selection state: selections keyed by Long, an active flag, a start
 * time, the current handle, and begin, update, end and cancel transitions.
 */
package selection.gesture;

import java.util.Map;

public interface SelectionState {
   Map<Long, Selection> getSelections();

   boolean isActive();

   long getStartTime();

   H.c_2 getCurrentHandle();

   void begin();

   void update();

   void end();

   void cancel();
}
