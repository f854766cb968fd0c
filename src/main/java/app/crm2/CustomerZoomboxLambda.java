/*
 * Turns a successful JsonText response into a CustomerCRMZoombox and passes it to a two-argument
 * callback, with null as the second argument. The body object is handed to the companion's
 * fromJson. A JSONException raised there ends in NotImplementedError instead of reaching the
 * callback.
 */
package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import json.JsonText;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.NotImplementedError;

public final class CustomerZoomboxLambda extends Lambda implements Function1 {
    public final Function2<CustomerCRMZoombox, String, Unit> $callback;

    public CustomerZoomboxLambda(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText jsonText = (JsonText) obj;
        Intrinsics.checkNotNullParameter(jsonText, "it");
        try {
            // Declares JSONException as possible so that the handler below is accepted
            if (false) {
                throw (JSONException) null;
            }
            JSONObject jSONObject = jsonText.obj();
            Function2<CustomerCRMZoombox, String, Unit> function2 = this.$callback;
            CustomerCRMZoombox.Companion.getClass();
            // The second callback argument is null on this path; its failure-side partner,
            // ErrorCallbackMapper(0), fills that slot with the HTTP status code as text instead.
            function2.invoke(((CustomerCRMZoombox.Companion) null).fromJson(jSONObject), null);
            return Unit.INSTANCE;
        } catch (JSONException unused) {
            throw new NotImplementedError();
        }
    }
}
