/*
 * No-op Function0 shared through one static instance; CardInfoSubmitLambda uses it as the
 * installment sheet's onDismiss.
 */
package app.checkout2;

public final class EmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction emptyAction = new EmptyAction(0);

    public EmptyAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return S9.q_2.a;
    }
}
