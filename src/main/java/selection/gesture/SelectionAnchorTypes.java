/*
 * Marker interface whose nested Anchors class creates three distinct SelectionHelpers instances,
 * start, end and center. They are created once, when Anchors is first initialised.
 */
package selection.gesture;

public interface SelectionAnchorTypes {
   public static final class Anchors {
      public static final SelectionHelpers anchorStart = new SelectionHelpers();
      public static final SelectionHelpers anchorEnd = new SelectionHelpers();
      public static final SelectionHelpers anchorCenter = new SelectionHelpers();
   }
}
