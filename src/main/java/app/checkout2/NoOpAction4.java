/*
 * A stateless zero-argument action that does nothing; PaymentContentHolder passes its shared
 * INSTANCE to ButtonSurface.render as the action argument.
 */
package app.checkout2;

public final class NoOpAction4 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final NoOpAction4 INSTANCE = new NoOpAction4(0);

    public NoOpAction4(int i) {
        super(i);
    }

    @Override
    public final kotlin.Unit invoke() {
        return S9.q_2.a;
    }
}
