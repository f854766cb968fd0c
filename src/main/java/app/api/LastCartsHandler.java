package app.api;

import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Hands the response on to StringResultHandler. */
public final class LastCartsHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public LastCartsHandler(Object callback) {
        super(3);
        this.callback = callback;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // The first commit's byte-answer handler: null on success, the error's message on failure.
        return new StringResultCallbackHandler((Function1) callback).invoke(request, response, result);
    }
}
