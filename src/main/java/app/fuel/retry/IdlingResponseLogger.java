/*
 * Coroutine body that turns the failed response's bytes into UTF-8 text and adds it to the
 * Crashlytics log. IdlingDecrementLoggedHandler launches it in GlobalScope on Dispatchers.Default
 * and moves on without awaiting it. With no suspension point, a single invokeSuspend call finishes
 * the work.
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
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

/** Sends the body of a failed response to Crashlytics. */
@DebugMetadata(c = "com.caltanor.core.extensions.Fuel_ExtensionsKt$idlingResourceDecrementingResponse$1$2$1", f = "Fuel+Extensions.kt", l = {}, m = "invokeSuspend")
public final class IdlingResponseLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FuelError $response;

    public IdlingResponseLogger(FuelError apiError, Continuation<? super IdlingResponseLogger> continuation) {
        super(2, (Continuation) continuation);
        this.$response = apiError;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance with the same FuelError and the given continuation; invoke always
        // runs this fresh copy.
        return (Continuation<Unit>) (Continuation) new IdlingResponseLogger(this.$response, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a CoroutineScope throws ClassCastException here.
        return ((IdlingResponseLogger) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, it is rethrown before the body is read.
        ResultKt.throwOnFailure(obj);
        try {
            // A body that is not UTF-8 is still decoded, possibly into garbled text.
            String responseBody = new String(this.$response.getResponse().getData(), Charsets.UTF_8);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(responseBody);
        } catch (Exception e) {
            // Errors from reading the body or from Crashlytics are printed and swallowed, so the
            // launching handler never sees them.
            e.printStackTrace();
        }
        return S9.q_2.a;
    }
}
