package app.api;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.caltanor.core.api.responses.CustomerSaveError;
import com.caltanor.core.model.Customer;

import java.util.List;

import org.json.JSONObject;

import jsonutil.JsonUtils;

@Z9.e_2(c = "com.caltanor.core.api.service.MerconnectApiService$createCustomer$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateCustomerErrorHandler extends Z9.i_2 implements ga.p_2<app.util2.G_2, X9.d_2<? super S9.q_2>, Object> {
    public final ga.p_2<Customer, String, S9.q_2> $callback;
    public final Y3.o_2 $error;

    public CreateCustomerErrorHandler(X9.d_2<? super CreateCustomerErrorHandler> continuation, Y3.o_2 apiError, ga.p_2<? super Customer, ? super String, S9.q_2> function2) {
        super(2, (X9.d_2) continuation);
        this.$error = apiError;
        this.$callback = (ga.p_2<Customer, String, S9.q_2>) function2;
    }

    @Override
    public final X9.d_2<S9.q_2> create(Object obj, X9.d_2<?> continuation) {
        return (X9.d_2<S9.q_2>) (X9.d_2) new CreateCustomerErrorHandler((X9.d_2) continuation, this.$error, this.$callback);
    }

    @Override // ga.p_2
    public final Object invoke(app.util2.G_2 coroutineScope, X9.d_2<? super S9.q_2> continuation) {
        return ((CreateCustomerErrorHandler) (Object) create(coroutineScope, continuation)).invokeSuspend(S9.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga.p_2<Customer, String, S9.q_2> function2 = this.$callback;
        sa.j0_2 scope = sa.j0_2.a;
        final Y3.o_2 apiError = this.$error;
        Y9.a_2 coroutineSuspended = Y9.a_2.COROUTINE_SUSPENDED;
        S9.k_2.b(obj);
        try {
            // an empty response body falls back to the error's own message
            String errorMessage = new String(apiError.a.f.f(), qa.a_2.a).length() == 0 ? apiError.getLocalizedMessage() : new String(apiError.a.f.f(), qa.a_2.a);
            // If the text is not a JSON object, including the localized-message fallback, this
            // throws and the catch path is taken instead.
            JSONObject jSONObject = new JSONObject(errorMessage);
            CustomerSaveError.Companion companion = CustomerSaveError.Companion;
            CustomerSaveError respStruct = companion.parse(jSONObject);
            String message = JsonUtils.getString("message", jSONObject);
            Log.d("CUSTOMER_SAVE", jSONObject.toString());
            List<String> errors = respStruct.getMessages();
            // The parsed message list takes priority, with "\n" as separator. Next is the
            // top-level "message" field. With neither, the raw text stays.
            if (errors != null) {
                errorMessage = T9.u_2.O((Iterable) errors, "\n", null, null, null, 62);
            } else if (message != null) {
                errorMessage = message;
            }
            Firebase firebase = Firebase.INSTANCE;
            FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(firebase);
            // The final message is logged before the callback is scheduled.
            crashlytics.log(errorMessage);
            za.c_2 dispatcher = app.util2.W_2.a;
            sa.g_2.b(scope, xa.s_2.a, null, new CreateCustomerErrorReport(function2, errorMessage, null), 2);
        } catch (Exception e) {
            za.c_2 dispatcher = app.util2.W_2.a;
            sa.g_2.b(scope, xa.s_2.a, null, new CreateCustomerErrorFallback(null, apiError, function2), 2);
        }
        // The callback is not invoked here; the scheduled coroutine does it.
        return S9.q_2.a;
    }
}
