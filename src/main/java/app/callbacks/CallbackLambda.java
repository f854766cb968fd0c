package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success side of ResultHandlerFunction for one-argument actions: the call went through, so the
 * action gets null (no error message). The body is not read.
 */
public final class CallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackLambda(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object body) {
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
