package prefs;

import kotlin.reflect.KProperty;

/** Holder of the delegated preference properties (none are declared through it). */
public final class Properties {
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[0];

    private Properties() {
    }
}
