/*
 * A zero-argument function that has no side effect and returns S9.q_2.a. The shared INSTANCE can
 * be passed wherever such a callback is needed.
 */
package app.checkout2;

public final class NoOpAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2(0);

    @Override
    public final Object invoke() {
        return S9.q_2.a;
    }

    public NoOpAction2(int arity) {
        super(arity);
    }
}
