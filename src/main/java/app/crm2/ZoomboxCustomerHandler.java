/*
 * Builds a Zoombox customer from a JSON response and passes it, with a null message, to a
 * two-argument callback.
 */
package app.crm2;

import com.caltanor.core.model.crm.CustomerCRMZoombox;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;
import json.JsonText;
import kotlin.NotImplementedError;

public final class ZoomboxCustomerHandler extends Lambda implements Function1 {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public ZoomboxCustomerHandler(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object object) {
        JsonText jsonText = (JsonText) object;
        // Any exception thrown while reading the object, building the customer or running the
        // callback is replaced by NotImplementedError. The callback therefore never receives a
        // message from this handler, and the original exception is not kept.
        try {
            JSONObject jSONObject = jsonText.obj();
            this.callback.invoke(CustomerCRMZoombox.Companion.fromJson(jSONObject), null);
            return Unit.INSTANCE;
        } catch (Exception jSONException) {
            throw new NotImplementedError();
        }
    }
}
