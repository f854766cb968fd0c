/*
 * A mutable, serializable long box whose toString gives the number in decimal.
 */
package app.util;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
