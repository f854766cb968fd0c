package app.crm2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "errors" array from the error body and reports each entry's "message" to onError. If
 * parsing fails, it reports a fixed fallback text instead.
 */
@Z9.e_2(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class ErrorParsingCoroutine extends Z9.i_2 implements ga.p_2 {
    public final Y3.o_2 error;
    public final ga.l_2<String, S9.q_2> onError;

    public ErrorParsingCoroutine(Y3.o_2 apiError, ga.l_2<? super String, S9.q_2> function1, X9.d_2<? super ErrorParsingCoroutine> continuation) {
        super(2, (X9.d_2) continuation);
        this.error = apiError;
        this.onError = (ga.l_2<String, S9.q_2>) function1;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new ErrorParsingCoroutine(this.error, this.onError, (X9.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorParsingCoroutine) (Object) create((app.util2.G_2) obj, (X9.d_2) obj2)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga.l_2<String, S9.q_2> errorCallback = this.onError;
        sa.j0_2 scope = sa.j0_2.a;
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        try {
            // A body that is not JSON, has no "errors" array, or has an entry without "message"
            // throws here and goes to the catch.
            JSONArray jsonArray = new JSONObject(new String(this.error.a.f.f(), qa.a_2.a)).getJSONArray("errors");
            // Messages keep the order of the array. An empty array still takes this path and hands
            // an empty list to ErrorListJoiner.
            ArrayList<String> messages = new ArrayList<>();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                String string = jsonArray.getJSONObject(i).getString("message");
                ha.k_2.c(string);
                messages.add(string);
            }
            za.c_2 dispatcher = app.util2.W_2.a;
            // onError is not called inline. It runs only from the coroutine launched here, or from
            // the one in the catch.
            sa.g_2.b(scope, xa.s_2.a, null, new ErrorListJoiner(errorCallback, messages, null), 2);
        } catch (Exception e) {
            za.c_2 dispatcher = app.util2.W_2.a;
            sa.g_2.b(scope, xa.s_2.a, null, new UnknownErrorReporter(errorCallback, null), 2);
        }
        return S9.q_2.a;
    }
}
