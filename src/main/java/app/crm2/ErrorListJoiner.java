package app.crm2;

import java.util.List;

/**
 * Calls the callback once with T9.u_2.O applied to the messages and a "\n" separator, keeping list
 * order.
 */
@Z9.e_2(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class ErrorListJoiner extends Z9.i_2 implements ga.p_2 {
    public final List<String> errors;
    public final ga.l_2<String, S9.q_2> callback;

    public ErrorListJoiner(ga.l_2<? super String, S9.q_2> function1, List<String> list, X9.d_2<? super ErrorListJoiner> continuation) {
        super(2, (X9.d_2) continuation);
        this.callback = (ga.l_2<String, S9.q_2>) function1;
        this.errors = list;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        // The new instance shares the same list and callback. Nothing is copied, so later changes
        // to the list are visible here.
        return (X9.d_2<S9.q_2>) (X9.d_2) new ErrorListJoiner(this.callback, this.errors, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs its body immediately.
        return ((ErrorListJoiner) (Object) create((app.util2.G_2) obj, (X9.d_2) obj2)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        this.callback.invoke(T9.u_2.O((Iterable) this.errors, "\n", null, null, null, 62));
        return S9.q_2.a;
    }
}
