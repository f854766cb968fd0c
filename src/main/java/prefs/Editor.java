package prefs;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Writes values of the app's preferences: set(key, list) stores a list of strings under the key.
 */
public final class Editor {
    public final SharedPreferences.Editor editor;

    public Editor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public final void set(String key, List<String> value) {
        editor.putStringSet(key, new LinkedHashSet<>(value));
        editor.apply();
    }
}
