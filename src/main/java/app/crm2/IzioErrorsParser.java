/*
 * Runs as a coroutine that reads the body of a failed response as a JSON object with an "errors"
 * array, collecting each entry's "message" string in order. The collected list goes to
 * JoinErrorsCallback, launched on the main dispatcher, which joins it into one string for the
 * callback. If the body is not valid JSON, lacks the array, or has an entry without a message,
 * UnknownErrorCallback is launched on the main dispatcher instead. Either way, the callback gets
 * the joined messages or the unknown-error text.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class IzioErrorsParser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;
    public final FuelError response;

    public IzioErrorsParser(FuelError apiError, Function1<? super String, Unit> function1, Continuation<? super IzioErrorsParser> continuation) {
        super(2, (Continuation) continuation);
        this.response = apiError;
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies the captured error and callback into a fresh instance bound to the given
        // continuation, and invoke runs that copy, so each launch works on its own instance.
        return (Continuation<Unit>) (Continuation) new IzioErrorsParser(this.response, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IzioErrorsParser) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function1<String, Unit> function1 = this.callback;
        GlobalScope coroutineScope = GlobalScope.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, before any parsing
        // starts.
        ResultKt.throwOnFailure(obj);
        try {
            // Example: a body {"errors":[{"message":"A"},{"message":"B"}]} yields the list [A, B].
            JSONArray jSONArray = new JSONObject(new String(this.response.getResponse().getData(), Charsets.UTF_8)).getJSONArray("errors");
            ArrayList arrayList = new ArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                String string = jSONArray.getJSONObject(i).getString("message");
                Intrinsics.checkNotNull(string);
                arrayList.add(string);
            }
            CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getDefault();
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new JoinErrorsCallback(function1, arrayList, null));
        } catch (Exception unused) {
            CoroutineDispatcher coroutineDispatcher3 = Dispatchers.getDefault();
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UnknownErrorCallback(function1, null));
        }
        return Unit.INSTANCE;
    }
}
