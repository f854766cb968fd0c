/*
 * Reads the anti-fraud status from a successful order response and reports it through a
 * three-argument callback as (status, order status, error). The JSON is unwrapped to its "order"
 * object, and the status string is matched against the AntifraudStatus constants. The order's own
 * "status" field is passed along with it. A missing or unrecognised status produces a call with
 * all three arguments null. Malformed JSON instead escapes as an exception, and the callback is
 * not called.
 */
package app.api.callbacks;

import com.caltanor.core.enums.AntifraudStatus;
import java.util.Locale;
import json.JsonText;
import app.json.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class AntifraudStatusParser extends Lambda implements Function1 {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusParser(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) (Function3) callback;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            JsonText it = (JsonText) p0;
            JSONObject order = it.toJsonObject().getJSONObject("order");
            // Fails with a NullPointerException before any callback if the order object came back
            // null.
            Intrinsics.checkNotNull(order);
            String antifraudStatus = JsonUtils.getStringOrNull("anti_fraud_status", order);
            Function3<AntifraudStatus, String, String, Unit> callback = this.callback;
            Unit delivered;
            if (antifraudStatus != null) {
                // A fixed locale keeps upper-casing independent of the device locale. valueOf
                // throws IllegalArgumentException if no constant matches exactly; such a value is
                // reported like a missing one.
                String upperCased = antifraudStatus.toUpperCase(new Locale("pt", "BR"));
                AntifraudStatus status;
                try {
                    status = AntifraudStatus.valueOf(upperCased);
                } catch (IllegalArgumentException unknown) {
                    callback.invoke(null, null, null);
                    return Unit.INSTANCE;
                }
                // This is read only once the status is known to match, so an unknown status never
                // reports an order status. A missing order status becomes an empty string, so a
                // successful call always has non-null first and second arguments.
                String orderStatus = JsonUtils.getStringOrNull("status", order);
                callback.invoke(status, orderStatus == null ? "" : orderStatus, null);
                delivered = Unit.INSTANCE;
            } else {
                delivered = null;
            }
            // Order without an anti-fraud status: report no status at all
            if (delivered == null) {
                callback.invoke(null, null, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
