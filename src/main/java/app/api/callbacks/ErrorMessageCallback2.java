/*
 * Failure handler that passes a FuelError's localized message to a one-argument callback. It is
 * the counterpart of CompletionCallback, which passes null on success.
 */
package app.api.callbacks;
import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageCallback2 extends Lambda implements Function1 {

    public ErrorMessageCallback2(int mode, Function1 callback) {
        super(1);

        this.mode = mode;
        this.callback = callback;
    }

    public final int mode;
    public final Function1 callback;

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        Throwable apiError = (FuelError) p1;
        // Every mode takes the same path, so the mode value set by ResultDispatcherFour does not
        // change what the callback receives.
        switch (mode) {
            case 0: {
                this.callback.invoke(apiError.getLocalizedMessage());

                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(apiError.getLocalizedMessage());

                return Unit.INSTANCE;
            }
        }
    }
}
