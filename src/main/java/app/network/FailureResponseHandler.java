/*
 * Reports a failed flag request to the callback as false, whatever the error is.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Failure side of a flag request: any error answers false. */
public final class FailureResponseHandler extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public FailureResponseHandler(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object error) {
        // The error object is never read, so every failure, of any kind, gives the same answer.
        callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
