package selection.gesture;

// Only appendAll (the app's URL builder) and lerp stay here; the members that R8 merged in from
// Firebase, Crashlytics, Facebook and datastore internals stand in SelectionHelpersLibraryPart.java.
public final class SelectionHelpers {

   /**
    * Returns (start - stop) × fraction + w. For example, (4, 1, 0.5, 2) gives 3.5.
    */
   public static float lerp(float start, float stop, float fraction, float w) {
      return (start - stop) * fraction + w;
   }

   /**
    * Appends str, append, idx, then suffix to the caller's builder and returns all of its content.
    * For example, (3, "a", "b", "c") on an empty builder gives "ab3c".
    */
   public static String appendAll(int idx, String str, String append, String suffix, StringBuilder builder   ) {
      builder.append(str);
      builder.append(append);
      builder.append(idx);
      builder.append(suffix);
      String result = builder.toString();
      return result;
   }

}
