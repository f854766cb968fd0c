package app.crm2;

import app.network.ApiError;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Runs once per error response. It reads the HTTP body as UTF-8 text and expects an "errors" array
 * whose objects each carry a "message". The messages reach the callback through a separate
 * JoinErrorsCallback or UnknownErrorCallback, never directly.
 */
@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class IzioErrorsParser extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> callback;
    public final ApiError response;

    public IzioErrorsParser(ApiError apiError, Function1<? super String, Unit> function1, Continuation<? super IzioErrorsParser> continuation) {
        super(2, (Continuation) continuation);
        this.response = apiError;
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance from the same response and callback, so each run starts from its
        // own state.
        return (Continuation<Unit>) (Continuation) new IzioErrorsParser(this.response, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an app.util2.G_2; any other type fails the cast.
        return ((IzioErrorsParser) (Object) create((app.util2.G_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function1<String, Unit> function1 = this.callback;
        sa.j0_2 coroutineScope = sa.j0_2.a;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // Any failure here lands in the catch below and yields the unknown-error message. That
            // includes a body that isn't JSON, a missing "errors" key, or an entry without
            // "message".
            JSONArray jSONArray = new JSONObject(new String(this.response.httpResponse.body.bytes(), Charsets.UTF_8)).getJSONArray("errors");
            ArrayList arrayList = new ArrayList();
            int length = jSONArray.length();
            // An empty "errors" array is not an error: an empty list is passed on.
            for (int i = 0; i < length; i++) {
                String string = jSONArray.getJSONObject(i).getString("message");
                Intrinsics.checkNotNull(string);
                arrayList.add(string);
            }
            za.c_2 coroutineDispatcher2 = app.util2.W_2.a;
            // The list is built fully before it is handed over, so the callback sees either all
            // messages or, on failure, none.
            sa.g_2.b(coroutineScope, xa.s_2.a, null, new JoinErrorsCallback(function1, arrayList, null), 2);
        } catch (Exception unused) {
            za.c_2 coroutineDispatcher3 = app.util2.W_2.a;
            sa.g_2.b(coroutineScope, xa.s_2.a, null, new UnknownErrorCallback(function1, null), 2);
        }
        return Unit.INSTANCE;
    }
}
