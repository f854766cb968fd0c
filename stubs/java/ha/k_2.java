// Stand-in for Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under the name the shrunk code
// calls them by; each member hands on to kotlin-stdlib.
package ha;

import kotlin.jvm.internal.Intrinsics;

public class k_2 {
    protected k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void c(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void m(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
