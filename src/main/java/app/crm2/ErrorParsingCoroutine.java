/*
 * Background coroutine that pulls readable messages out of a failed request's body and reports
 * them to a string callback. It reads the body as UTF-8 JSON, collects the message of each entry
 * in its errors array, and launches ErrorListJoiner on the main dispatcher to deliver them joined
 * by newlines. If any parsing step throws, it launches UnknownErrorReporter on the main dispatcher
 * instead. In both paths the callback runs on the main dispatcher, not on this coroutine's thread.
 */
package app.crm2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class ErrorParsingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FuelError error;
    public final Function1<String, Unit> onError;

    public ErrorParsingCoroutine(FuelError apiError, Function1<? super String, Unit> function1, Continuation<? super ErrorParsingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.error = apiError;
        this.onError = (Function1<String, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance that carries the same error and callback, bound to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new ErrorParsingCoroutine(this.error, this.onError, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorParsingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function1<String, Unit> errorCallback = this.onError;
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume stops here, before any parsing.
        ResultKt.throwOnFailure(obj);
        try {
            // This throws for a body that is not a JSON object or has no errors array, which sends
            // control to the fallback below. For example, a body of {"errors":[{"message":"X"}]}
            // yields one message, X.
            JSONArray jsonArray = new JSONObject(new String(this.error.getResponse().getData(), Charsets.UTF_8)).getJSONArray("errors");
            ArrayList<String> messages = new ArrayList<>();
            int length = jsonArray.length();
            // Messages keep the array's order. An entry that is not an object, or has no message,
            // throws and drops the messages already collected.
            for (int i = 0; i < length; i++) {
                String string = jsonArray.getJSONObject(i).getString("message");
                ha.k_2.c(string);
                messages.add(string);
            }
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Delivery moves to the main dispatcher. An empty errors array still reaches this
            // launch, and the callback then gets an empty string.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ErrorListJoiner(errorCallback, messages, null));
        } catch (Exception e) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Any exception, including a malformed entry midway through, gives only the fixed
            // fallback message.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UnknownErrorReporter(errorCallback, null));
        }
        return S9.q_2.a;
    }
}
