/*
 * Error handler for a failed token refresh. It blanks the stored refresh token, then starts a new
 * assertion token request whose two-string result reaches the wrapped callback through
 * StringPairCallback.
 */
package app.crm2;

import com.caltanor.core.CoreApplication;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenClearer extends Lambda implements Function1 {
    public final Function2<String, String, Unit> callback;

    public TokenClearer(Function2<? super String, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        // This is written before the new request starts, so anything that reads the preference
        // afterwards sees an empty string instead of the old token.
        CoreApplication.Companion.getPreferences().putString("REFRESH_ACCESS_TOKEN_V2", "");
        String baseUrl = CrmAuthClient.baseUrl;
        CrmAuthClient.requestAssertionToken(null, new StringPairCallback(this.callback));
        return S9.q_2.a;
    }
}
