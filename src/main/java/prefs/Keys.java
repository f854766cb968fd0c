package prefs;

/** Preference keys: listKey holds the stored list. */
public final class Keys {
    public static final String listKey = "list";

    private Keys() {
    }
}
