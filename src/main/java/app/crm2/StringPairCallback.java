/*
 * Passes two strings unchanged to the wrapped two-string callback. TokenClearer gives it to the
 * assertion token request, so whatever pair that request reports reaches the original callback.
 */
package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StringPairCallback extends Lambda implements Function2 {
    public final Function2<String, String, Unit> callback;

    public StringPairCallback(Function2<? super String, ? super String, Unit> function2) {
        super(2);
        this.callback = (Function2<String, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String token1 = (String) obj;
        String token2 = (String) obj2;
        this.callback.invoke(token1, token2);
        return S9.q_2.a;
    }
}
