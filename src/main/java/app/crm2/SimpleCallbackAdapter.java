/*
 * Converts one result value for a wrapped one-argument callback, with the conversion chosen by the
 * constructor index. Index 0 reports a JSON reply as null, indices 1 to 3 report a request error
 * as its localized message, and any other index widens a number to a Long.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleCallbackAdapter extends Lambda implements Function1 {
    public final int caseIndex;
    public final Function1 callback;

    public SimpleCallbackAdapter(int i, Function1 function1) {
        super(1);
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
            case 1:
                FuelError e = (FuelError) obj;
                ha.k_2.f(e, "it");
                this.callback.invoke(e.getLocalizedMessage());
                return S9.q_2.a;
            case 2:
                Throwable e2 = (FuelError) obj;
                ha.k_2.f(e2, "it");
                this.callback.invoke(e2.getLocalizedMessage());
                return S9.q_2.a;
            case 3:
                FuelError e3 = (FuelError) obj;
                ha.k_2.f(e3, "it");
                this.callback.invoke(e3.getLocalizedMessage());
                return S9.q_2.a;
            default:
                // Any Number is accepted: Integer 5 becomes 5L, and Double 2.9 becomes 2L by
                // truncation. Unlike the other branches, this one returns whatever the callback
                // returns.
                Long value = ((Number) obj).longValue();
                return this.callback.invoke(value);
        }
    }
}
