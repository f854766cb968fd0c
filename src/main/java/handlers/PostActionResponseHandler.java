package handlers;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Order cancelled: (true) or (false); list left: (null) or (message). */
public final class PostActionResponseHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public PostActionResponseHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        if (kind == 3) {
            // the order's cancel answers (true) or (false), as ActivityResultLambda kind 1 reads it
            ((Function1) callback).invoke(Boolean.valueOf(ApiResults.isSuccess(callResult)));
            return Unit.INSTANCE;
        }
        ApiResults.done(callResult, (Function1) callback);
        return Unit.INSTANCE;
    }
}
