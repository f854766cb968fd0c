/*
 * Concrete LibraryInfo value holding a non-null library name and version. Equality, hashing and
 * the string form are all derived from those two strings alone.
 */
package app.library;

import app.text.StringBuilders;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The checks run in declaration order, so a null name is reported before the version is
        // examined.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override // app.library.LibraryInfo
    public final String libraryName() {
        return libraryName;
    }

    @Override // app.library.LibraryInfo
    public final String version() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        boolean same = true;
        if (o == this) {
            return true;
        }
        // Accepts any LibraryInfo, not only this class, and compares name then version; for
        // example, ("x", "1") equals any LibraryInfo that reports "x" and "1".
        if (o instanceof LibraryInfo) {
            LibraryInfo other = (LibraryInfo) o;
            String otherName = other.libraryName();
            return !libraryName.equals(otherName) || !version.equals(other.version()) ? false : same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two string hashes with multiply and XOR in int arithmetic, where overflow
        // wraps. Two instances of this class with equal strings always get the same hash.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(
                new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
                version,
                "}");
    }
}
