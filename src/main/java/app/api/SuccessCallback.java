package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler of a Result (ViewHelpers.ifSuccess / ResultKt.success): hands the answer to
 * the two-argument (value, error) callback with a null error text. The failure side of the same
 * Result is registered separately by the caller.
 */
public class SuccessCallback extends Lambda implements Function1 {
    public final Function2 callback;

    public SuccessCallback(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        this.callback.invoke(value, null);
        return Unit.INSTANCE;
    }
}
