/*
 * Success handler for the loyalty-state response. It reads the "customer" object from the JSON,
 * maps it with Gson to CustomerCRMPropz, and passes it to the callback with a null error.
 */
package app.crm2;

import com.caltanor.core.model.crm.CustomerCRMPropz;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import json.JsonText;

public final class CustomerParser extends Lambda implements Function1 {
    public final Function2<CustomerCRMPropz, String, Unit> callback;

    public CustomerParser(Function2<? super CustomerCRMPropz, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMPropz, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JsonText it = (JsonText) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            // If "customer" is missing or is not an object, JSONException is thrown. It is
            // rethrown unchecked below, so the callback is never invoked and the exception reaches
            // whoever invoked this handler.
            JSONObject customer = it.obj().getJSONObject("customer");
            Intrinsics.checkNotNullExpressionValue(customer, "getJSONObject(...)");
            // The object is turned back into a string so Gson can parse it; a new Gson instance is
            // created on each call.
            Object parsed = new com.google.gson.Gson().fromJson(customer.toString(), CustomerCRMPropz.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            this.callback.invoke((CustomerCRMPropz) parsed, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets the caller write "throw".
        throw (T) thrown;
    }
}
