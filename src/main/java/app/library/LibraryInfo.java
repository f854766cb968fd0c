/*
 * Abstract value type pairing a library name with its version string.
 */
package app.library;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryInfo {
    public abstract String libraryName();

    public abstract String version();
}
