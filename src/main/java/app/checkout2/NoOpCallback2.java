/*
 * A zero-argument callback with no effect when invoked; the shared INSTANCE serves any caller that
 * needs a Function0.
 */
package app.checkout2;

public final class NoOpCallback2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2(0);

    public NoOpCallback2(int i) {
        super(i);
    }

    @Override
    public final kotlin.Unit invoke() {
        return S9.q_2.a;
    }
}
