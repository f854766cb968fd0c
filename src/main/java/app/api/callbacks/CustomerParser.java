/*
 * Extracts the "customer" object from a JSON body, builds a Customer from its text and passes it
 * to the callback with a null error message, optionally persisting it first.
 */
package app.api.callbacks;

import app.json.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Customer;
import json.JsonText;
import org.json.JSONObject;

public final class CustomerParser extends Lambda implements Function1 {
    public final boolean updateStorage;
    public final Function2<Customer, String, Unit> callback;

    public CustomerParser(boolean z, Function2<? super Customer, ? super String, Unit> function2) {
        super(1);
        this.updateStorage = z;
        this.callback = (Function2<Customer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText it = (JsonText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        JSONObject jsonObject = JsonUtils.getJsonObject("customer", it.toJsonObject());
        Customer.Companion.getClass();
        // If getJsonObject returns null, String.valueOf passes the text "null" to fromJson instead
        // of a null reference.
        Customer fromJson = Customer.Companion.fromJson(String.valueOf(jsonObject));
        // Storage is touched only when the flag is set and parsing produced a customer. The
        // callback below runs either way, possibly with null.
        if (this.updateStorage && fromJson != null) {
            fromJson.createOrUpdateStorage();
        }
        this.callback.invoke(fromJson, null);
        return Unit.INSTANCE;
    }
}
