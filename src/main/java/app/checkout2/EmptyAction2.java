/*
 * Zero-argument lambda whose invoke only returns S9.q_2.a; one shared instance is kept in
 * INSTANCE.
 */
package app.checkout2;

public final class EmptyAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction2 INSTANCE = new EmptyAction2(0);

    public EmptyAction2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return S9.q_2.a;
    }
}
