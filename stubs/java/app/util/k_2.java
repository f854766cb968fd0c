// Stand-in for Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under the second name the shrunk
// code calls them by: the same members as ha.k_2, which hand on to kotlin-stdlib.
package app.util;

public final class k_2 extends ha.k_2 {
    private k_2() {
    }
}
