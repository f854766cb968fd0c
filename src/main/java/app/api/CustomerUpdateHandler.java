package app.api;

import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The updated customer (already deserialized) to a (Customer, error) callback. */
public final class CustomerUpdateHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public CustomerUpdateHandler(Object callback) {
        super(3);
        this.callback = callback;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // as the other customer answers (CustomerResultCallback): the saved customer is stored before the caller sees it
        if (ApiResults.isSuccess(callResult) && ApiResults.value(callResult) instanceof com.caltanor.core.model.Customer) {
            ((com.caltanor.core.model.Customer) ApiResults.value(callResult)).createOrUpdateStorage();
        }
        ApiResults.deliver(callResult, null, (Function2) callback);
        return Unit.INSTANCE;
    }
}
