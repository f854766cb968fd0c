/*
 * Ignores the byte array it receives and only tells the wrapped callback the request succeeded, by
 * passing it a null error message.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteArrayCallback2 extends Lambda<Unit> implements Function1<byte[], Unit> {
    public final Function1<String, Unit> $callback;

    public ByteArrayCallback2(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // ga.l_2
    public final Unit invoke(byte[] it) {
        this.$callback.invoke(null);
        return S9.q_2.a;
    }
}
