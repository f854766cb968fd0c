/*
 * Routes a failed request to a (value, error) callback, with the index fixed at construction
 * picking how. The input is cast to FuelError before the switch, so every index requires one.
 * Every index other than 1 calls back at once with a null value and the localized message.
 * ProductRequestBatch pairs indexes 0 to 3 with its success handlers.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.api.CreateCustomerErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
        FuelError it = (FuelError) p0;
        switch (i) {
            case 0:
                FuelError apiError = it;
                this.callback.invoke(null, apiError.getLocalizedMessage());
                return Unit.INSTANCE;
            case 1:
                // Customer creation errors are handled in a coroutine
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CreateCustomerErrorHandler(null, it, this.callback));
                return Unit.INSTANCE;
            case 2:
                FuelError error = it;
                this.callback.invoke(null, error.getLocalizedMessage());
                return Unit.INSTANCE;
            default:
                FuelError apiError2 = it;
                this.callback.invoke(null, apiError2.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
