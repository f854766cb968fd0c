package app.fuel.retry;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import java.nio.charset.Charset;

@Z9.e_2(
        c = "com.caltanor.core.extensions.Fuel_ExtensionsKt$idlingResourceDecrementingResponseObject$1$2$1",
        f = "Fuel+Extensions.kt",
        l = {},
        m = "invokeSuspend")
public final class CrashlyticsLogCoroutine extends Z9.i_2 implements ga.p_2 {
    public final Y3.o_2 error;

    public CrashlyticsLogCoroutine(Y3.o_2 apiError, X9.d_2<? super CrashlyticsLogCoroutine>
            continuation) {
        super(2, (X9.d_2) continuation);
        this.error = apiError;
    }

    @Override // ga.p_2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CrashlyticsLogCoroutine) (Object) create((app.util2.G_2) coroutineScope,
                (X9.d_2) continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        // Each call builds a new instance that carries the same error, paired with the new
        // continuation.
        return (X9.d_2<S9.q_2>) (X9.d_2) new CrashlyticsLogCoroutine(this.error,
                (X9.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        // Any failure while reading the bytes or logging is printed and swallowed, so this block
        // never throws.
        try {
            FirebaseCrashlytics firebaseCrashlyticsKt = FirebaseCrashlyticsKt.getCrashlytics(
                    Firebase.INSTANCE);
            byte[] bArrF = this.error.a.f.f();
            Charset charset = qa.a_2.a;
            String str = new String(bArrF, charset);
            firebaseCrashlyticsKt.log(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return S9.q_2.a;
    }
}
