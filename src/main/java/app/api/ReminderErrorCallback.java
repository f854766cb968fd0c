package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Hands an (error) callback the outcome of a request (a reminder save, a product suggestion), from
 * either form the API clients deliver: (error) or (success, unused, error).
 */
public final class ReminderErrorCallback extends Lambda implements Function1, Function3 {
    public final Function1 callback;

    public ReminderErrorCallback(Function1 callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object error) {
        callback.invoke(error);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object success, Object unused, Object error) {
        callback.invoke(error);
        return Unit.INSTANCE;
    }
}
