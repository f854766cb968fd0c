/*
 * Success handler that ignores the response value and calls the stored one-argument callback with
 * null, meaning completion without an error message.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompletionCallback extends Lambda implements Function1 {

    public CompletionCallback(int mode, Function1 callback) {
        super(1);

        this.mode = mode;
        this.callback = callback;
    }

    public final int mode;
    public final Function1 callback;

    @Override
    public final Object invoke(Object p1) {
        // Mode 0 and every other mode take the same path: both invoke the callback with null.
        int mode = this.mode;
        switch (mode) {
            case 0: {
                this.callback.invoke(null);

                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(null);

                return Unit.INSTANCE;
            }
        }
    }
}
