package app.fuel.retry;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

/** Sends the body of a failed response to Crashlytics. */
@Z9.e_2(c = "com.caltanor.core.extensions.Fuel_ExtensionsKt$bearerTokenRefreshResponseObject$1$2$1", f = "Fuel+Extensions.kt", l = {}, m = "invokeSuspend")
public final class BearerTokenObjectLogger extends Z9.i_2 implements ga.p_2 {
    public final Y3.o_2 $response;

    // Keeps the failed response so its body can still be read after the handler that created this
    // object has returned.
    public BearerTokenObjectLogger(Y3.o_2 response, X9.d_2<? super BearerTokenObjectLogger> completion) {
        super(2, (X9.d_2) completion);
        this.$response = response;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object value, X9.d_2<?> completion) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new BearerTokenObjectLogger(this.$response, (X9.d_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BearerTokenObjectLogger) (Object) create((app.util2.G_2) p1, (X9.d_2) p2)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Y9.a_2 suspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(result);
        try {
            String responseBody = new String(this.$response.a.f.f(), qa.a_2.a);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(responseBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return S9.q_2.a;
    }
}
