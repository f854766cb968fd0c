/*
 * Success handler for the auto-login request. It reads the "payload" object and passes its "token"
 * value, read through JsonUtils.getString, to the callback.
 */
package app.crm2;

import app.json.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import json.JsonText;

public final class TokenParser extends Lambda implements Function1 {
    public final Function1<String, Unit> onToken;

    public TokenParser(Function1<? super String, Unit> function1) {
        super(1);
        this.onToken = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JsonText it = (JsonText) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            // If "payload" is missing or is not an object, JSONException is thrown. It is rethrown
            // unchecked, so the callback is not invoked.
            JSONObject jSONObject = it.obj().getJSONObject("payload");
            Intrinsics.checkNotNull(jSONObject);
            this.onToken.invoke(JsonUtils.getString("token", jSONObject));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // return type only lets the caller write "throw".
        throw (T) thrown;
    }
}
