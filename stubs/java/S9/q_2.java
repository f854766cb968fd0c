// Stand-in for Kotlin's Unit value under the name the shrunk code reads it by: `a` is kotlin.Unit.INSTANCE.
package S9;

import kotlin.Unit;

public final class q_2 {
    public static final Unit a = Unit.INSTANCE;

    private q_2() {
    }
}
