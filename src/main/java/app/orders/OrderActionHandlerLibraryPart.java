// Library part of the R8-merged OrderActionHandler: the default case (the Compose global snapshot
// manager sending its first apply notification), moved here verbatim: no app code uses it and it
// calls Compose runtime internals that no served library makes public.
// Not built (build-tools/not-built.txt).
package app.orders;

import o0.s0_2;
import ua.f_2;

/** Holds the moved lines; the class and its members are kept as they stood. */
public final class OrderActionHandlerLibraryPart {
    Object target;

    // The default case of OrderActionHandler.invoke.
    Object invoke(Object p0) {
        switch (0) {
                default:
                    // Only a call that flips the flag from false to true reaches j. Later calls
                    // return without it.
                    if (s0_2.b.compareAndSet(false, true)) {
                        ((f_2) this.target).j(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
        }
    }
}
