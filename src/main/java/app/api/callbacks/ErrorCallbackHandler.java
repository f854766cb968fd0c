/*
 * Ignores the content of a JsonText response and signals completion by calling a one-argument
 * callback with null. checkNotNullParameter throws on a null response, and in that case the
 * callback is not called.
 */
package app.api.callbacks;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallbackHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> onComplete;

    public ErrorCallbackHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.onComplete = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((JsonText) obj, "it");
        this.onComplete.invoke(null);
        return S9.q_2.a;
    }
}
