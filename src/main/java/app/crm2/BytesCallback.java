package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Whatever argument arrives, including null, the callback is invoked the same way.
 */
public final class BytesCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public BytesCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        // The received bytes are not inspected; the callback gets no error message.
        callback.invoke(null);
        return S9.q_2.a;
    }
}
