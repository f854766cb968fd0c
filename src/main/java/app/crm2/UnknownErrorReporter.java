package app.crm2;

/**
 * Sends the fixed text "Erro desconhecido." to the callback. ErrorParsingCoroutine uses this when
 * the error body cannot be parsed into messages.
 */
@Z9.e_2(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1$2", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class UnknownErrorReporter extends Z9.i_2 implements ga.p_2 {
    public final ga.l_2<String, S9.q_2> callback;

    public UnknownErrorReporter(ga.l_2<? super String, S9.q_2> function1, X9.d_2<? super UnknownErrorReporter> continuation) {
        super(2, (X9.d_2) continuation);
        this.callback = (ga.l_2<String, S9.q_2>) function1;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new UnknownErrorReporter(this.callback, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As in the sibling coroutines, each invoke creates a new instance holding the same
        // callback and runs its body at once.
        return ((UnknownErrorReporter) (Object) create((app.util2.G_2) obj, (X9.d_2) obj2)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        this.callback.invoke("Erro desconhecido.");
        return S9.q_2.a;
    }
}
