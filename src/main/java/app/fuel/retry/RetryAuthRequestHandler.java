/*
 * Two-argument callback that ErrorResponseHandler hands to CrmAuthClient.requestClientCredentials
 * after a 401 on the JSON path. It sets an Authorization header of the form "Bearer <token>",
 * taking the token from the application session rather than from its arguments. It then passes the
 * resulting request, with the original callback, to RequestHandlersKt.registerTransformedHandler.
 */
package app.fuel.retry;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import json.JsonText;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.CoreApplication;

public final class RetryAuthRequestHandler extends Lambda implements Function2 {
    public final Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>
            callback;
    public final Request request;

    public RetryAuthRequestHandler(
            Request apiRequest,
            Function3<? super Request, ? super Response,
                    ? super Result<JsonText, ? extends FuelError>, Unit> function3) {
        super(2);
        this.request = apiRequest;
        this.callback = (Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit>)
                (Function3) function3;
    }

    @Override // ga.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Strings or null; otherwise the cast throws before any header is
        // set.
        String str = (String) obj;
        String str2 = (String) obj2;
        CoreApplication.Companion.getClass();
        // The session token is read when this runs, not when the handler was built.
        Request apiRequestN = this.request.header(
                "Authorization", "Bearer ".concat(CoreApplication.Companion.getSession().getAccessToken("")));
        RequestHandlersKt.registerTransformedHandler(apiRequestN, this.callback);
        return S9.q_2.a;
    }
}
