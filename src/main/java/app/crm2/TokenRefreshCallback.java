/*
 * Success handler for a token refresh. It reads the new refresh and access tokens from the JSON
 * reply, stores both in preferences, and calls the wrapped callback with the access token first
 * and null second.
 */
package app.crm2;

import com.caltanor.core.CoreApplication;

import org.json.JSONObject;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenRefreshCallback extends Lambda implements Function1 {
    public final Function2<String, String, Unit> callback;

    public TokenRefreshCallback(Function2<? super String, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JsonText it = (JsonText) obj;
            ha.k_2.f(it, "it");
            JSONObject json = it.obj();
            // Both keys are read before anything is stored. A reply missing either one throws,
            // leaves the saved tokens as they were and never calls the callback.
            String string = json.getString("refresh_token");
            String string2 = json.getString("access_token");
            CoreApplication.Companion.getPreferences().putString("REFRESH_ACCESS_TOKEN_V2", string);
            CoreApplication.Companion.getPreferences().putString("CURRENT_ACCESS_TOKEN_V2", string2);
            this.callback.invoke(string2, null);
            return S9.q_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable propagates unchanged. That
        // includes a JSONException or a ClassCastException from a wrong argument.
        throw (T) thrown;
    }
}
