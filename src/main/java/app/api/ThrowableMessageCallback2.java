/*
 * Passes a failed request's localized error message to a single-string callback, where a non-null
 * value means failure; success callbacks of the same shape, such as VoidSuccessCallback, pass
 * null.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThrowableMessageCallback2 extends Lambda<Unit> implements Function1<FuelError, Unit> {
    public final Function1<String, Unit> $callback;

    public ThrowableMessageCallback2(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // ga.l_2
    public final Unit invoke(FuelError it) {
        this.$callback.invoke(it.getLocalizedMessage());
        return S9.q_2.a;
    }
}
