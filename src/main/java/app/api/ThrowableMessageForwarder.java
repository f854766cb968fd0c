/*
 * Hands the localized message of a failed request to a callback that takes one string; a non-null
 * string reports an error, while success callbacks such as ByteArrayCallback2 pass null.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowableMessageForwarder extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> $callback;

    public ThrowableMessageForwarder(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // ga.l_2
    public final Unit invoke(FuelError it) {
        this.$callback.invoke(it.getLocalizedMessage());
        return S9.q_2.a;
    }
}
