/*
 * Reports a failed request to a three-argument callback, leaving both value slots null and passing
 * the Throwable's localized message as the third.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Failure step of LocationResultHandler (full address tax): (null, null, message). */
public final class HomeFragment extends Lambda implements Function1 {
    public final Function3 callback;

    public HomeFragment(Function3 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a Throwable throws ClassCastException here.
        callback.invoke(null, null, ((Throwable) value).getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
