/*
 * Success handler for a customer request: it reads the customer object from the JSON response,
 * maps it to a Customer with Gson, asks that Customer to create or update its storage, then passes
 * it to the callback with a null error. Any exception thrown along the way leaves the handler
 * unchanged and reaches its caller, and the callback then gets no error call.
 */
package app.api.callbacks;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.Customer;
import java.lang.reflect.Type;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class CustomerResponseHandler extends Lambda implements Function1 {
    public final Function2<Customer, String, Unit> callback;

    public CustomerResponseHandler(Function2<? super Customer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Customer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object response) {
        try {
            JsonText it = (JsonText) response;
            Intrinsics.checkNotNullParameter(it, "it");
            // org.json's getJSONObject throws when the customer key is missing or is not an
            // object, so that response never reaches the callback.
            JSONObject jsonObject = it.toJsonObject().getJSONObject("customer");
            Intrinsics.checkNotNull(jsonObject);
            Gson gson = new GsonBuilder().create();
            // The anonymous TypeToken subclass captures the Customer type for Gson.
            Type type = new TypeToken<Customer>() {}.getType();
            Customer customer = (Customer) gson.fromJson(jsonObject.toString(), type);
            // Storage is updated only for a non-null result, and always before the callback sees
            // it.
            if (customer != null) {
                customer.createOrUpdateStorage();
            }
            Function2<Customer, String, Unit> function2 = this.callback;
            // With a null callback the storage update still happens; only the notification is
            // skipped.
            if (function2 != null) {
                function2.invoke(customer, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
