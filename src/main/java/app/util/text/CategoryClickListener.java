package app.util.text;

/** The string outline R8 left under this name: Kotlin's "...".format() with no arguments. */
public final class CategoryClickListener {
    private CategoryClickListener() {
    }

    public static String format(String text) {
        return String.format(text, new Object[0]);
    }
}
