/*
 * Turns a successful JsonText response into ZoomboxRegisterFormOptions with Gson and passes them
 * to a two-argument callback, with a null second argument. The body object is serialized back to a
 * string and read by Gson into the class's fields. A StackOverflowError during that read is
 * logged, and the callback then gets null options. A JSONException ends in NotImplementedError.
 */
package app.crm2;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import json.JsonText;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.NotImplementedError;

public final class ZoomboxRegisterLambda extends Lambda implements Function1 {
    public final Function2<ZoomboxRegisterFormOptions, String, Unit> $callback;

    public ZoomboxRegisterLambda(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) function2;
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
            Function2<ZoomboxRegisterFormOptions, String, Unit> function2 = this.$callback;
            ZoomboxRegisterFormOptions.Companion.getClass();
            ZoomboxRegisterFormOptions options;
            try {
                // Gson maps by field name, so JSON keys with no matching field are skipped and
                // missing keys leave those fields unset by Gson.
                options = (ZoomboxRegisterFormOptions) new com.google.gson.GsonBuilder().create().fromJson(jSONObject.toString(), ZoomboxRegisterFormOptions.class);
            } catch (StackOverflowError e) {
                Log.e("ZoomboxRegister", e.toString());
                options = null;
            }
            function2.invoke(options, null);
            return Unit.INSTANCE;
        } catch (JSONException unused) {
            throw new NotImplementedError();
        }
    }
}
