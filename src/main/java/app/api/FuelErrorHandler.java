/*
 * Handles a failed customer update by moving the error work off the caller. Each invocation
 * launches an UpdateCustomerCoroutine in GlobalScope on the default dispatcher and returns at
 * once. That coroutine later reports back through the same (Customer, message) callback.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;

import com.caltanor.core.model.Customer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class FuelErrorHandler extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> callback;

    public FuelErrorHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(1);

        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object object) {
        FuelError apiError = (FuelError) object;
        Intrinsics.checkNotNullParameter(apiError, "fuelError");
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();

        // GlobalScope ties the coroutine to no caller lifecycle, so it runs on independently of
        // whoever invoked this handler.
        BuildersKt.launch(
                GlobalScope.INSTANCE,
                coroutineDispatcher,
                CoroutineStart.DEFAULT,
                new UpdateCustomerCoroutine((Continuation) null, apiError, callback));
        return Unit.INSTANCE;
    }
}
