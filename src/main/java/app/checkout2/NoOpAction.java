package app.checkout2;

import functions.Func0;
import runtime.LambdaBase;
import values.UnitValue;

/**
 * Zero-argument action that does nothing. Use the shared INSTANCE.
 */
public final class NoOpAction extends LambdaBase implements Func0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }

    public NoOpAction(int i) {
        super(i);
    }
}
