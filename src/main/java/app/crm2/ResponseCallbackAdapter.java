/*
 * Passes a request's outcome to a one-argument callback, and the constructor index picks the
 * expected type. Index 0 forwards a cashback authorization response as is, index 1 forwards a list
 * as is, and any other index turns a request error into its localized message.
 */
package app.crm2;

import com.caltanor.core.model.AuthCashBackResponse;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseCallbackAdapter extends Lambda implements Function1 {
    public final int caseIndex;
    public final Function1 callback;

    public ResponseCallbackAdapter(int i, Function1 function1) {
        super(1);
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AuthCashBackResponse it = (AuthCashBackResponse) obj;
                ha.k_2.f(it, "it");
                this.callback.invoke(it);
                return S9.q_2.a;
            case 1:
                List list = (List) obj;
                ha.k_2.f(list, "it");
                this.callback.invoke(list);
                return S9.q_2.a;
            default:
                // ResultConsumer uses index 0 for successful responses and index 2 for errors, so
                // one callback may receive either an object or a string.
                FuelError e = (FuelError) obj;
                ha.k_2.f(e, "it");
                this.callback.invoke(e.getLocalizedMessage());
                return S9.q_2.a;
        }
    }
}
