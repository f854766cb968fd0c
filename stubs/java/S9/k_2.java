// Stand-in for Kotlin's Result check (kotlin.ResultKt.throwOnFailure) under the name the shrunk code
// calls it by.
package S9;

import kotlin.ResultKt;

public final class k_2 {
    private k_2() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
