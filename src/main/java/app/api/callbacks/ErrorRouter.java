package app.api.callbacks;

import app.api.ApiError;
import app.api.CreateCustomerErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Failure adapter for the requests in ProductRequestBatch. Indexes 0, 2 and above report null plus
 * the message directly.
 */
public final class ErrorRouter extends Lambda implements Function1 {
    public final int caseIndex;
    public final Function2 callback;

    public ErrorRouter(int i, Function2 function2) {
        super(1);
        this.caseIndex = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.caseIndex;
        ApiError it = (ApiError) p0;
        switch (i) {
            case 0:
                ApiError apiError = it;
                this.callback.invoke(null, apiError.getLocalizedMessage());
                return Unit.INSTANCE;
            // Index 1 does not call the callback itself; CreateCustomerErrorHandler receives the
            // error and the callback.
            case 1:
                // Customer creation errors are handled in a coroutine
                sa.g_2.b(sa.j0_2.a, app.util2.W_2.a, null, new CreateCustomerErrorHandler(null, it, this.callback), 2);
                return Unit.INSTANCE;
            case 2:
                ApiError error = it;
                this.callback.invoke(null, error.getLocalizedMessage());
                return Unit.INSTANCE;
            default:
                ApiError apiError2 = it;
                this.callback.invoke(null, apiError2.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
