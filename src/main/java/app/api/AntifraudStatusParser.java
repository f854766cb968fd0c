/*
 * Reads the "order" object from a JSON response, maps its anti_fraud_status text to an
 * AntifraudStatus constant and reports it with the order's status string. A missing or
 * unrecognised status reports three nulls, and JSON errors propagate unchecked instead of reaching
 * the callback.
 */
package app.api;

import com.caltanor.core.enums.AntifraudStatus;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.json.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;
import org.json.JSONObject;

public final class AntifraudStatusParser extends Lambda implements Function1 {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusParser(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            JsonText it = (JsonText) o;
            Intrinsics.checkNotNullParameter(it, "it");
            // getJSONObject throws JSONException when "order" is absent, and the outer catch
            // rethrows it.
            JSONObject order = it.toJsonObject().getJSONObject("order");
            Intrinsics.checkNotNull(order);
            String antifraudStatus = JsonUtils.getStringOrNull("anti_fraud_status", order);
            if (antifraudStatus != null) {
                // A fixed pt-BR locale keeps upper-casing independent of the device's default
                // locale; for example "approved" becomes "APPROVED" before it is matched against
                // the enum names.
                String upperCased = antifraudStatus.toUpperCase(new Locale("pt", "BR"));
                Intrinsics.checkNotNullExpressionValue(upperCased, "toUpperCase(...)");
                // valueOf throws IllegalArgumentException for a value with no matching constant;
                // such a value is reported like a missing one.
                AntifraudStatus status;
                try {
                    status = AntifraudStatus.valueOf(upperCased);
                } catch (IllegalArgumentException unknown) {
                    this.callback.invoke(null, null, null);
                    return Unit.INSTANCE;
                }
                String orderStatus = JsonUtils.getStringOrNull("status", order);
                // Once a status was found, a missing order status is sent as an empty string
                // rather than null.
                this.callback.invoke(status, orderStatus == null ? "" : orderStatus, null);
            } else {
                // An absent anti_fraud_status gives no status, no order status and no error
                // message.
                this.callback.invoke(null, null, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler's
            // return check.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
