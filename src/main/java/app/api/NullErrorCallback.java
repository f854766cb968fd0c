/*
 * Success handler that only checks the JSON body is non-null, discards it and calls the optional
 * string callback with null.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;

public final class NullErrorCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public NullErrorCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((JsonText) obj, "it");
        // With no callback, nothing further happens.
        if (this.callback != null) {
            this.callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
