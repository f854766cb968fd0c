/*
 * Success handler that takes the "payload" object from a JSON response, maps it with a new Gson
 * instance onto IzioCRMCustomer, and passes the result to a one-argument callback. Any exception
 * from the JSON or Gson steps, including checked ones, propagates unchanged to the caller of
 * invoke.
 */
package app.crm2;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import json.JsonText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class IzioCustomerParser extends Lambda implements Function1 {
    public final Function1<IzioCRMCustomer, Unit> callback;

    public IzioCustomerParser(Function1<? super IzioCRMCustomer, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }

    public final void invoke(JsonText it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            // org.json's getJSONObject throws when "payload" is absent or is not an object, so the
            // null check after it only guards against a null return.
            JSONObject jSONObject = it.obj().getJSONObject("payload");
            Intrinsics.checkNotNull(jSONObject);
            Object fromJson = new GsonBuilder().create().fromJson(jSONObject.toString(), IzioCRMCustomer.class);
            IzioCRMCustomer customer = (IzioCRMCustomer) fromJson;
            callback.invoke(customer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((JsonText) p1);
        return Unit.INSTANCE;
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
