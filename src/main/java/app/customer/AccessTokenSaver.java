/*
 * Stores an access token when a result arrives with no error, and reports the outcome through a
 * Boolean callback. The first argument is the token and the second is an error string; a null
 * error means success.
 */
package app.customer;

import com.caltanor.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AccessTokenSaver extends Lambda implements Function2 {
    public final Function1<Boolean, Unit> callback;

    public AccessTokenSaver(Function1<Boolean, Unit> function1) {
        super(2);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String accessToken = (String) obj;
        String error = (String) obj2;
        Boolean saved;
        if (error == null) {
            CoreApplication.Companion.getPreferences().putString("CURRENT_ACCESS_TOKEN_V2", accessToken);
            saved = Boolean.TRUE;
        } else {
            saved = Boolean.FALSE;
        }
        // The callback runs exactly once per invoke: true after the token is written, or false on
        // error, in which case the stored token is left untouched.
        this.callback.invoke(saved);
        return Unit.INSTANCE;
    }
}
