package app.api;

import com.caltanor.core.model.Customer;

@Z9.e_2(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateCustomerErrorReport extends Z9.i_2 implements ga.p_2<app.util2.G_2, X9.d_2<? super S9.q_2>, Object> {
    public final String $errorMessage;
    public final ga.p_2<Customer, String, S9.q_2> $callback;

    public CreateCustomerErrorReport(ga.p_2<? super Customer, ? super String, S9.q_2> function2, String str, X9.d_2<? super CreateCustomerErrorReport> continuation) {
        super(2, (X9.d_2) continuation);
        this.$callback = (ga.p_2<Customer, String, S9.q_2>) function2;
        this.$errorMessage = str;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        // Each new instance gets the same callback and message; only the continuation differs.
        return (X9.d_2<S9.q_2>) (X9.d_2) new CreateCustomerErrorReport(this.$callback, this.$errorMessage, (X9.d_2) continuation);
    }

    @Override // ga.p_2
    public final Object invoke(app.util2.G_2 coroutineScope, X9.d_2<? super S9.q_2> continuation) {
        return ((CreateCustomerErrorReport) (Object) create(coroutineScope, continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSuspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        String str = this.$errorMessage;
        // A null customer together with a message is the failure signal for the caller.
        this.$callback.invoke(null, str);
        return S9.q_2.a;
    }
}
