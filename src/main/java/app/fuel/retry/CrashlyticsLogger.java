/*
 * Coroutine body that writes the body of a failed response, decoded as UTF-8, to the Crashlytics
 * log. ErrorResponseHandler2 launches it on GlobalScope with Dispatchers.Default before it
 * branches on the status code, so logging runs beside the retry or handler call rather than before
 * it. create copies the error into a new instance, and invoke builds one and runs its body at
 * once.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.text.Charsets;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caltanor.core.extensions.Fuel_ExtensionsKt$bearerTokenRefreshResponse$1$2$1", f = "Fuel+Extensions.kt", l = {}, m = "invokeSuspend")
public final class CrashlyticsLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FuelError result;

    public CrashlyticsLogger(FuelError apiError, Continuation<? super CrashlyticsLogger> continuation) {
        super(2, (Continuation) continuation);
        this.result = apiError;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CrashlyticsLogger(this.result, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CrashlyticsLogger) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension point,
        // so it runs to the end in one call.
        ResultKt.throwOnFailure(obj);
        try {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(new String(this.result.getResponse().getData(), Charsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
