package app.api.callbacks;

import base.Unit;
import com.caltanor.core.model.Customer;
import functions.Function1;
import functions.Function2;
import json.JsonText;
import org.json.JSONObject;
import parsing.JsonUtils;
import app.util.Intrinsics;
import app.util.Lambda;

/**
 * Success handler for a customer read from the "customer" object of the body.
 */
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
        // String.valueOf turns a null object into the text "null", which is then handed to
        // fromJson.
        Customer fromJson = Customer.Companion.fromJson(String.valueOf(jsonObject));
        // Storage is written only when requested and parsing produced a customer. The callback
        // always runs, possibly with null.
        if (this.updateStorage && fromJson != null) {
            fromJson.createOrUpdateStorage();
        }
        this.callback.invoke(fromJson, null);
        return Unit.INSTANCE;
    }
}
