/*
 * A one-argument failure step that takes a Throwable and passes its localized message on to the
 * wrapped callback, then returns Unit.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Failure step (kind 7) of app.api.SwitchingHandler: hands the error message to the callback. */
public final class EmailFieldListener extends Lambda implements Function1 {
    public final Function1 callback;
    public final int kind;

    public EmailFieldListener(Function1 callback, int kind) {
        super(1);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast fails for any argument that is not a Throwable, and a null localized message
        // goes on to the callback as null.
        callback.invoke(((Throwable) value).getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
