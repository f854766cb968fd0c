/*
 * Coroutine body that interprets a failed customer update and reports the outcome on the main
 * dispatcher. FuelErrorHandler launches it on the default dispatcher. For a 401 it launches
 * InvalidLoginCoroutine. Otherwise it builds one readable message from the JSON body, logs it to
 * Crashlytics and launches SuccessCallbackCoroutine with it. Any exception during that work
 * launches FailureCallbackCoroutine with the error's localized message instead. All of these
 * follow-ups run in GlobalScope, and this body returns without waiting for them.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.api.responses.CustomerSaveError;
import com.caltanor.core.model.Customer;
import app.json.JsonUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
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
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$updateCustomer$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class UpdateCustomerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured by create, so every fresh instance carries the same error and callback.
    public final FuelError error;
    public final Function2<Customer, String, Unit> callback;

    public UpdateCustomerCoroutine(Continuation continuation, FuelError error, Function2 callback) {
        super(2, continuation);

        this.error = error;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return (Continuation) new UpdateCustomerCoroutine(continuation, this.error, this.callback);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UpdateCustomerCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Function2<Customer, String, Unit> callback = this.callback;
        GlobalScope scope = GlobalScope.INSTANCE;
        FuelError error = this.error;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. Since this happens before the try,
        // the callback receives nothing in that case.
        ResultKt.throwOnFailure(object);

        try {
            Response response = error.getResponse();
            // Unauthorized: the user has to log in again
            if (response.getStatusCode() == 401) {

                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(
                        scope,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        new InvalidLoginCoroutine(2, (Continuation) null));
            } else {
                Charset charset = Charsets.UTF_8;
                String msg;
                // An empty body falls back to the localized message. That message must then be
                // JSON object text itself, or the next step throws into the catch.
                if (new String(response.getData(), charset).length() == 0) {
                    msg = error.getLocalizedMessage();
                } else {
                    msg = new String(error.getResponse().getData(), charset);
                }

                // Non-JSON text throws JSONException here, and the catch below turns it into a
                // failure report.
                JSONObject json = new JSONObject(msg);
                CustomerSaveError saveError = CustomerSaveError.Companion.parse(json);
                String text = JsonUtils.optString("message", json);
                Log.d("CUSTOMER_SAVE", json.toString());

                String message;
                // Preference order: the parsed messages list joined with newlines, then the
                // top-level "message" string, then the raw text. For example, messages ["Name
                // required", "Email taken"] give "Name required\nEmail taken".
                List<String> messages = saveError.getMessages();
                if (messages != null) {
                    // A limit of -1 means no truncation, so the "..." marker is never added.
                    message = CollectionsKt.joinToString((Iterable) messages, "\n", "", "", -1, "...", null);
                } else {
                    message = text != null ? text : msg;
                }

                Firebase firebase = Firebase.INSTANCE;
                FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(firebase);
                // Recorded in the Crashlytics log before delivery, so a later crash report
                // includes it.
                crashlytics.log(message);

                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(
                        scope,
                        Dispatchers.getMain(),
                        CoroutineStart.DEFAULT,
                        new SuccessCallbackCoroutine(callback, message, (Continuation) null));
            }

        } catch (Exception e) {

            // Covers any Exception from the steps above, such as a body that is not JSON. In that
            // case the callback gets the error's localized message.
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(
                    scope,
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    new FailureCallbackCoroutine((Continuation) null, error, callback));

        }

        return Unit.INSTANCE;
    }
}
