package app.api;

import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success side of ResultDispatcherThree for its list modes: the response body is a JSON array,
 * handed to the callback with no error message.
 */
public final class ListResultCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Function2 callback;

    public ListResultCallback(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        JsonText it = (JsonText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it.toJsonArray(), null);
        return Unit.INSTANCE;
    }
}
