/*
 * Handles a failed order-creation request by deciding which follow-up coroutine to launch on the
 * main dispatcher. A 401 status launches InvalidLoginCoroutine, which sends the current
 * AuthActivity back to sign-in and shows a toast. Any other status parses the error body and
 * launches OrderSuccessCoroutine, which passes the status, the parsed cart problems and a message
 * to the five-argument callback. If anything throws along the way, OrderFailureCoroutine passes
 * the exception's message instead. On both callback paths the callback's second and third
 * arguments are null.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.CartCheckingProblem;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import login2.AuthActivity;
import app.toast.ToastHolder;
import app.json.JsonUtils;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Captures the error, fallback message, callback and API result so that invokeSuspend can choose a
 * follow-up; it runs to completion without suspending.
 */
@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class OrderCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Failed request: its embedded response supplies the status code checked for 401 and the body
    // parsed for the message and problems.
    public final FuelError response;
    // Message reported when the error body decodes to an empty string.
    public final String fallbackMessage;
    // Receives (status code, null, null, cart problems, message) and is only invoked from the
    // main-dispatcher coroutines launched here.
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    // Response whose status code is reported to the callback, separate from the status read from
    // the error for the 401 check.
    public final Response apiResult;

    public OrderCreateCoroutine(FuelError response, String fallbackMessage, Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response apiResult, Continuation<? super OrderCreateCoroutine> continuation) {
        // Arity 2 matches Function2: a receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.response = response;
        this.fallbackMessage = fallbackMessage;
        // The double cast narrows the wildcard parameter to the stored exact type; generics are
        // erased at runtime, so no check happens here.
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.apiResult = apiResult;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same captured fields bound to the given continuation; the
        // obj argument is ignored.
        return (Continuation<Unit>) (Continuation) new OrderCreateCoroutine(this.response, this.fallbackMessage, this.callback, this.apiResult, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a fresh instance and runs its body at once, with Unit as the resumed result.
        return ((OrderCreateCoroutine) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        // Message handed to OrderSuccessCoroutine, set either to the fallback or to the body's
        // message field.
        String str = null;
        try {
            // A 401 runs only the sign-in redirect, so the callback is not invoked on this path.
            if (this.response.getResponse().getStatusCode() == 401) {
                BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new InvalidLoginCoroutine(2, null));
            } else {
                // The element stays null when the body is empty, so the callback then gets null
                // problems rather than an empty list.
                Ref.ObjectRef<List<CartCheckingProblem>> valueHolder = new Ref.ObjectRef<>();

                byte[] body = this.response.getResponse().getData();
                // The body is decoded as UTF-8 here and again for each JSON parse; zero bytes
                // decode to an empty string and skip JSON parsing entirely.
                if (new String(body, Charset.forName("UTF-8")).length() == 0) {
                    str = this.fallbackMessage;
                } else {
                    // Malformed JSON makes the JSONObject constructor throw JSONException, which
                    // the catch below turns into an OrderFailureCoroutine.
                    str = JsonUtils.getString("message", new JSONObject(new String(body, Charset.forName("UTF-8"))));
                    JSONArray jSONArray = JsonUtils.getJSONArray("problems", new JSONObject(new String(body, Charset.forName("UTF-8"))));
                    valueHolder.element = CartCheckingProblem.Companion.fromJsonArray(jSONArray);
                }
                // Launched on the main dispatcher so that the callback runs on the UI thread;
                // GlobalScope ties the launch to no lifecycle.
                BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OrderSuccessCoroutine(this.callback, this.apiResult, valueHolder, str, this.response, null));
            }
        } catch (Exception e) {
            // Any exception from the status check, decoding or parsing is reported through the
            // exception message, with no problems list.
            OrderFailureCoroutine orderFailureCoroutine = new OrderFailureCoroutine(this.callback, this.apiResult, e, null);
            BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, orderFailureCoroutine);
        }
        // Returns without suspending; the launched follow-up runs later on the main thread.
        return Unit.INSTANCE;
    }

    // For a 401: if the tracked current activity is an AuthActivity, it restarts sign-in and
    // replaces any visible toast with an invalid-login message; otherwise it does nothing.
    @DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
    public static final class InvalidLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        // The arity is passed straight to SuspendLambda; callers here pass 2.
        public InvalidLoginCoroutine(int arity, Continuation continuation) {
            super(arity, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new InvalidLoginCoroutine(2, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            return ((InvalidLoginCoroutine) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AuthActivity authActivity = null;
            // A null or non-AuthActivity value leaves authActivity null, which skips both the
            // sign-in and the toast.
            Activity currentActivity = CoreApplication.callbacks.currentActivity;
            if (currentActivity instanceof AuthActivity) {
                authActivity = (AuthActivity) currentActivity;
            }
            if (authActivity != null) {
                authActivity.startSignIn();
            }
            if (authActivity != null) {
                Log.d("A", "Login inválido, refaça seu login");
                Toast access$getCurrentToast$p = ToastHolder.toast;
                // Cancels the previous shared toast so that the new message does not queue behind
                // it.
                if (!(access$getCurrentToast$p == null || access$getCurrentToast$p == null)) {
                    access$getCurrentToast$p.cancel();
                }
                ToastHolder.toast = null;
                // Duration 1 is Toast.LENGTH_LONG; the new toast is stored in the shared holder so
                // that a later call can cancel it.
                ToastHolder.toast = Toast.makeText(authActivity, "Login inválido, refaça seu login", 1);
                access$getCurrentToast$p = ToastHolder.toast;
                if (access$getCurrentToast$p != null) {
                    access$getCurrentToast$p.show();
                }
            }
            return Unit.INSTANCE;
        }
    }

    // Delivers a parsed non-401 error response to the callback on the main thread.
    @DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$2", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
    public static final class OrderSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
        public final Response apiResult;
        // Shared with the launching coroutine; its element is null when the body was empty.
        public final Ref.ObjectRef<List<CartCheckingProblem>> problemsHolder;
        // Holds the outer fallback when the body was empty, and otherwise the body's message
        // field.
        public final String fallbackMessage;
        public final FuelError error;

        public OrderSuccessCoroutine(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response apiResult, Ref.ObjectRef<List<CartCheckingProblem>> problemsHolder, String fallbackMessage, FuelError error, Continuation<? super OrderSuccessCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
            this.apiResult = apiResult;
            this.problemsHolder = problemsHolder;
            this.fallbackMessage = fallbackMessage;
            this.error = error;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new OrderSuccessCoroutine(this.callback, this.apiResult, this.problemsHolder, this.fallbackMessage, this.error, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            return ((OrderSuccessCoroutine) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The message is this field when it is non-null, and otherwise the error's localized
            // message; for example, an empty body with a null outer fallback falls through to the
            // error text.
            this.callback.invoke(Integer.valueOf(this.apiResult.getStatusCode()), null, null, this.problemsHolder.element, this.fallbackMessage == null ? this.error.getLocalizedMessage() : this.fallbackMessage);
            return Unit.INSTANCE;
        }
    }

    // Reports an exception thrown while handling the error response to the callback, with null
    // problems.
    @DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1$3", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
    public static final class OrderFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
        public final Response apiResult;
        public final Exception exception;

        public OrderFailureCoroutine(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response apiResult, Exception exception, Continuation<? super OrderFailureCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
            this.apiResult = apiResult;
            this.exception = exception;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new OrderFailureCoroutine(this.callback, this.apiResult, this.exception, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            return ((OrderFailureCoroutine) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The status comes from apiResult rather than the error, so it is still reported when
            // reading the error response threw.
            this.callback.invoke(Integer.valueOf(this.apiResult.getStatusCode()), null, null, null, this.exception.getLocalizedMessage());
            return Unit.INSTANCE;
        }
    }
}
