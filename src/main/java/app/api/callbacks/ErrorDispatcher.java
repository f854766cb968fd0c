/*
 * Failure handler that forwards a FuelError's localized message to a two-argument callback whose
 * first slot holds the result. The mode picks what fills that slot: mode 0 passes null, and any
 * other mode passes Kotlin's EmptyList.
 */
package app.api.callbacks;
import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorDispatcher extends Lambda implements Function1 {

    public ErrorDispatcher(int mode, Function2 callback) {
        super(1);

        this.mode = mode;
        this.callback = callback;
    }

    public final int mode;
    public final Function2 callback;

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        // The argument must be a FuelError; any other type fails this cast with a
        // ClassCastException.
        Throwable apiError = (FuelError) p1;
        switch (mode) {
            case 0: {
                String localizedMessage = apiError.getLocalizedMessage();
                this.callback.invoke(null, localizedMessage);

                return Unit.INSTANCE;
            }
            default: {
                EmptyList emptyList = EmptyList.INSTANCE;
                String localizedMessage = apiError.getLocalizedMessage();
                this.callback.invoke(emptyList, localizedMessage);

                return Unit.INSTANCE;
            }
        }
    }
}
