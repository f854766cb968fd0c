package app.crm2;

import com.caltanor.core.CoreApplication;

import org.json.JSONObject;

/**
 * Stores the refresh and access tokens, then gives the new access token to the callback with a
 * null second argument.
 */
public final class TokenRefreshCallback extends ha.l_2 implements ga.l_2 {
    public final ga.p_2<String, String, S9.q_2> callback;

    public TokenRefreshCallback(ga.p_2<? super String, ? super String, S9.q_2> function2) {
        super(1);
        this.callback = (ga.p_2<String, String, S9.q_2>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            c4.a_2 it = (c4.a_2) obj;
            ha.k_2.f(it, "it");
            JSONObject json = it.b();
            // Both keys are read before anything is stored. If either is missing, getString
            // throws, nothing is written and the callback never runs.
            String string = json.getString("refresh_token");
            String string2 = json.getString("access_token");
            CoreApplication.ApplicationProvider.getStorage().putString("REFRESH_ACCESS_TOKEN_V2", string);
            CoreApplication.ApplicationProvider.getStorage().putString("CURRENT_ACCESS_TOKEN_V2", string2);
            this.callback.invoke(string2, null);
            return S9.q_2.a;
        } catch (Throwable thrown) {
            // Rethrown unchanged, so checked JSON errors propagate without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
