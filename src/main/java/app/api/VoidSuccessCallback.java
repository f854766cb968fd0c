/*
 * Treats any JSON reply as success: the reply text is ignored and the wrapped callback gets null,
 * which in this callback shape means no error.
 */
package app.api;

import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoidSuccessCallback extends Lambda<Unit> implements Function1<JsonText, Unit> {
    public final Function1<String, Unit> $callback;

    public VoidSuccessCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // ga.l_2
    public final Unit invoke(JsonText it) {
        this.$callback.invoke(null);
        return S9.q_2.a;
    }
}
