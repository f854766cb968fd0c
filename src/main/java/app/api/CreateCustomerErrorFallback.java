package app.api;

import com.caltanor.core.model.Customer;

@Z9.e_2(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateCustomerErrorFallback extends Z9.i_2 implements ga.p_2<app.util2.G_2, X9.d_2<? super S9.q_2>, Object> {
    public final ga.p_2<Customer, String, S9.q_2> $callback;
    public final Y3.o_2 $error;

    public CreateCustomerErrorFallback(X9.d_2<? super CreateCustomerErrorFallback> continuation, Y3.o_2 apiError, ga.p_2<? super Customer, ? super String, S9.q_2> function2) {
        super(2, (X9.d_2) continuation);
        this.$callback = (ga.p_2<Customer, String, S9.q_2>) function2;
        this.$error = apiError;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        final ga.p_2<Customer, String, S9.q_2> function2 = this.$callback;
        final Y3.o_2 apiError = this.$error;
        // The new instance keeps the same error and callback; only the continuation changes.
        return (X9.d_2<S9.q_2>) (X9.d_2) new CreateCustomerErrorFallback((X9.d_2) continuation, apiError, function2);
    }

    @Override // ga.p_2
    public final Object invoke(app.util2.G_2 coroutineScope, X9.d_2<? super S9.q_2> continuation) {
        return ((CreateCustomerErrorFallback) (Object) create(coroutineScope, continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSuspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);

        // This may be null if the error carries no message. It is passed on as is.
        String localizedMessage = this.$error.getLocalizedMessage();

        this.$callback.invoke(null, localizedMessage);
        return S9.q_2.a;
    }
}
