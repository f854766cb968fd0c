/*
 * Receives a byte-array response body, checks that it is non-null and then discards it. It calls
 * the optional string callback with null, the same slot that ThrowableErrorMessageCallback fills
 * with an error message.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ByteArrayCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public ByteArrayCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((byte[]) obj, "it");
        Function1<String, Unit> function1 = this.callback;
        // The callback may be null; then only the null check on the bytes runs.
        if (function1 != null) {
            function1.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
