/*
 * Records the body of a failed HTTP response in Firebase Crashlytics from inside a coroutine. A
 * caller builds it with the FuelError and hands it to a coroutine launcher. The launcher calls
 * create to get a fresh instance bound to its continuation and then runs invokeSuspend once. The
 * only state is the captured error, which create copies into each new instance.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import java.nio.charset.Charset;

@DebugMetadata(
        c = "com.caltanor.core.extensions.Fuel_ExtensionsKt$idlingResourceDecrementingResponseObject$1$2$1",
        f = "Fuel+Extensions.kt",
        l = {},
        m = "invokeSuspend")
public final class CrashlyticsLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set once in the constructor and passed on by create, so every instance that create makes
    // logs the same error.
    public final FuelError error;

    public CrashlyticsLogCoroutine(FuelError apiError, Continuation<? super CrashlyticsLogCoroutine>
            continuation) {
        // Arity 2 matches the (scope, continuation) shape that invoke accepts.
        super(2, (Continuation) continuation);
        this.error = apiError;
    }

    @Override // ga.p_2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CrashlyticsLogCoroutine) (Object) create((CoroutineScope) coroutineScope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CrashlyticsLogCoroutine(this.error,
                (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any logging is attempted.
        ResultKt.throwOnFailure(obj);
        try {
            FirebaseCrashlytics firebaseCrashlyticsKt = FirebaseCrashlyticsKt.getCrashlytics(
                    Firebase.INSTANCE);
            // The raw body bytes are decoded as UTF-8; an empty body gives an empty string, which
            // is still passed to log.
            byte[] bArrF = this.error.getResponse().getData();
            Charset charset = Charsets.UTF_8;
            String str = new String(bArrF, charset);
            firebaseCrashlyticsKt.log(str);
        } catch (Exception e) {
            // Any Exception from getting the instance, reading the body or logging is printed and
            // swallowed, so the coroutine still completes normally. Nothing in this body suspends,
            // so it finishes in one call.
            e.printStackTrace();
        }
        return S9.q_2.a;
    }
}
