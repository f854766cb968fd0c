/*
 * An immutable pair of ints with value equality and a compact text form, such as "3(5)" for (3,
 * 5).
 */
package app.barcode;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair otherIP = (IntPair) other;
        return first == otherIP.first && second == otherIP.second;
    }

    @Override
    public final int hashCode() {
        // XOR collides for swapped pairs. For example, (1,2) and (2,1) both hash to 3 but are not
        // equal.
        return first ^ second;
    }

    @Override
    public final String toString() {
        return first + "(" + second + ')';
    }
}
