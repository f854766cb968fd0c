package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Success side of ResultDispatcher for kinds without a parser of their own: hands the response
 * body to the callback as it came, with no error message.
 */
public final class FallbackParser extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Function2 callback;

    public FallbackParser(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object body) {
        this.callback.invoke(body, null);
        return Unit.INSTANCE;
    }
}
