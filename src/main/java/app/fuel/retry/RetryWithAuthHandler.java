/*
 * Two-argument callback that RequestErrorHandler hands to CrmAuthClient.requestClientCredentials
 * on a 401 for deserialized requests. When called, it sets an Authorization bearer header on the
 * stored request using the access token from the application session. It then passes that request,
 * the stored ResponseDeserializable and the original callback to
 * RequestHandlersKt.registerDeserializedRouteHandler.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.CoreApplication;

public final class RetryWithAuthHandler extends Lambda implements Function2 {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>
            callback;
    /**
     * Handed on unchanged, so the retry uses the same converter as the first attempt.
     */
    public final ResponseDeserializable<Object> client;
    public final Request request;

    public RetryWithAuthHandler(
            Request apiRequest,
            ResponseDeserializable<Object> responseConverter,
            Function3<? super Request, ? super Response,
                    ? super Result<Object, ? extends FuelError>, Unit> function3) {
        super(2);
        this.request = apiRequest;
        this.client = responseConverter;
        this.callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>)
                (Function3) function3;
    }

    @Override // ga.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to String, so another type throws here; the header value comes
        // from the session, not from them.
        String str = (String) obj;
        String str2 = (String) obj2;
        CoreApplication.Companion.getClass();
        Request apiRequestN = this.request.header(
                "Authorization", "Bearer ".concat(CoreApplication.Companion.getSession().getAccessToken("")));
        RequestHandlersKt.registerDeserializedRouteHandler(apiRequestN, this.client, this.callback);
        return S9.q_2.a;
    }
}
