/*
 * Adapts an API result for the version-check callback. On success it reads two optional boolean
 * flags from the JSON body and passes them with a null message. On failure it passes false, false
 * and the result's message.
 */
package checkout;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import com.google.gson.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** App version check: (should_redirect_to_brand_home, should_logout_user, null), or (false, false, message). */
public final class AppVersionHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public AppVersionHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        if (ApiResults.isSuccess(callResult)) {
            JsonObject json = (JsonObject) ApiResults.parse(ApiResults.value(callResult), JsonObject.class);
            // A null parsed body or a missing key gives false; getAsBoolean is reached only when
            // the key is present.
            boolean redirect = json != null && json.has("should_redirect_to_brand_home") && json.get("should_redirect_to_brand_home").getAsBoolean();
            boolean logout = json != null && json.has("should_logout_user") && json.get("should_logout_user").getAsBoolean();
            ((Function3) callback).invoke(Boolean.valueOf(redirect), Boolean.valueOf(logout), null);
        } else {
            ((Function3) callback).invoke(Boolean.FALSE, Boolean.FALSE, ApiResults.message(callResult));
        }
        return Unit.INSTANCE;
    }
}
