/*
 * Turns a failed customer-creation request into a readable message and hands it to the caller's
 * callback on the main thread. The response body is parsed as JSON. Its messages list, joined by
 * newlines, takes priority over a top-level message field, and that field takes priority over the
 * raw text. The chosen text is written to the Crashlytics log, and CreateCustomerErrorReport then
 * delivers it. If anything on that path throws, CreateCustomerErrorFallback is launched instead
 * and passes only the error's localized message.
 */
package app.api;

import kotlin.collections.CollectionsKt;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.api.responses.CustomerSaveError;
import com.caltanor.core.model.Customer;

import java.util.List;

import org.json.JSONObject;

import app.json.JsonUtils;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateCustomerErrorHandler extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function2<Customer, String, Unit> $callback;
    public final FuelError $error;

    public CreateCustomerErrorHandler(Continuation<? super CreateCustomerErrorHandler> continuation, FuelError apiError, Function2<? super Customer, ? super String, Unit> function2) {
        super(2, (Continuation) continuation);
        this.$error = apiError;
        this.$callback = (Function2<Customer, String, Unit>) function2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create clones the captured error and callback into a new instance for the supplied
        // continuation.
        return (Continuation<Unit>) (Continuation) new CreateCustomerErrorHandler((Continuation) continuation, this.$error, this.$callback);
    }

    @Override // ga.p_2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CreateCustomerErrorHandler) (Object) create(coroutineScope, continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function2<Customer, String, Unit> function2 = this.$callback;
        GlobalScope scope = GlobalScope.INSTANCE;
        final FuelError apiError = this.$error;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // an empty response body falls back to the error's own message
            String errorMessage = new String(apiError.getResponse().getData(), Charsets.UTF_8).length() == 0 ? apiError.getLocalizedMessage() : new String(apiError.getResponse().getData(), Charsets.UTF_8);
            // A body that is not a JSON object throws here and sends control to the catch branch.
            // This includes the localized-message text used for an empty body.
            JSONObject jSONObject = new JSONObject(errorMessage);
            CustomerSaveError.Companion companion = CustomerSaveError.Companion;
            CustomerSaveError respStruct = companion.parse(jSONObject);
            // This field is used only when the parsed error has no messages list, and only if it
            // is non-null.
            String message = JsonUtils.getString("message", jSONObject);
            Log.d("CUSTOMER_SAVE", jSONObject.toString());
            List<String> errors = respStruct.getMessages();
            if (errors != null) {
                // Example: messages ["Email taken", "Phone invalid"] become "Email taken\nPhone
                // invalid"; the limit of -1 means no truncation, so the "..." marker is never
                // added.
                errorMessage = CollectionsKt.joinToString((Iterable) errors, "\n", "", "", -1, "...", null);
            } else if (message != null) {
                errorMessage = message;
            }
            Firebase firebase = Firebase.INSTANCE;
            FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(firebase);
            // The chosen message is recorded in the Crashlytics log before delivery is scheduled.
            crashlytics.log(errorMessage);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Delivery is launched in GlobalScope on the main dispatcher, so the callback runs
            // later on the main thread rather than inside this coroutine.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateCustomerErrorReport(function2, errorMessage, null));
        } catch (Exception e) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Any exception ends here, whether from a missing response, malformed JSON or a
            // failing parse, and the fallback reports only the localized error message.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CreateCustomerErrorFallback(null, apiError, function2));
        }
        return S9.q_2.a;
    }
}
