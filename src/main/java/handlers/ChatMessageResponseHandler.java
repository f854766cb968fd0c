/*
 * Reduces the request outcome to yes or no. ApiResults.isSuccess judges the Result, and the
 * callback gets that flag boxed as a Boolean, not a value or a message.
 */
package handlers;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Chat message sent: (null) or (message). */
public final class ChatMessageResponseHandler extends Lambda implements Function3 {
    /**
     * The callback is held as Object and cast to Function1 only inside invoke, so a callback of
     * another shape fails there.
     */
    public final Object callback;
    public final int kind;

    public ChatMessageResponseHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        ((Function1) callback).invoke(Boolean.valueOf(ApiResults.isSuccess(callResult))); // the chat screen reads whether it was sent
        return Unit.INSTANCE;
    }
}
