/*
 * Adapts a one-argument result or error value for one wrapped callback, and the constructor index
 * picks the conversion. Error cases pass the error's localized message. Index 0 (an error) and
 * index 4 (a JSON reply) pass null, and index 1 passes the parsed JSON object, so what the
 * callback receives depends on the index.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackAdapter extends Lambda implements Function1 {
    public final int caseIndex;
    public final Function1 callback;

    public CallbackAdapter(int i, Function1 function1) {
        super(1);
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // An index outside 0 to 4 takes the default error-message branch. ResultConsumer uses
        // index 0 as a failure handler and index 4 as a success handler.
        switch (this.caseIndex) {
            case 0:
                FuelError e = (FuelError) obj;
                ha.k_2.f(e, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
            case 1:
                JsonText it = (JsonText) obj;
                ha.k_2.f(it, "it");
                this.callback.invoke(it.obj());
                return S9.q_2.a;
            case 2:
                FuelError e2 = (FuelError) obj;
                ha.k_2.f(e2, "it");
                this.callback.invoke(e2.getLocalizedMessage());
                return S9.q_2.a;
            case 3:
                FuelError e3 = (FuelError) obj;
                ha.k_2.f(e3, "it");
                this.callback.invoke(e3.getLocalizedMessage());
                return S9.q_2.a;
            case 4:
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
            default:
                FuelError e4 = (FuelError) obj;
                ha.k_2.f(e4, "it");
                this.callback.invoke(e4.getLocalizedMessage());
                return S9.q_2.a;
        }
    }
}
