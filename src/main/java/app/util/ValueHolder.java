/*
 * A mutable, serializable box for one value of any type; toString shows "null" while value is
 * null.
 */
package app.util;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable {
    public T value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
