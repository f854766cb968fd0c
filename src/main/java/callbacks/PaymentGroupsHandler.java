/*
 * Delivers payment type groups from a Result and fits them to the callback's arity. A Function3
 * callback gets the two group lists split out; any other callback is cast to Function2 and gets
 * the whole groups object.
 */
package callbacks;

import app.api.ApiResults;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Payment type groups (already deserialized) to a (groups, error) callback, or split in two lists for a three-argument one. */
public final class PaymentGroupsHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public PaymentGroupsHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        Result callResult = (Result) result;
        // The Function3 test must come first. A callback that is neither shape throws
        // ClassCastException at the Function2 cast below.
        if (callback instanceof Function3) {
            // The checkout's PaymentTypeHandler takes (on-delivery groups, online groups, error).
            ApiResults.deliver(callResult, null, (Function2) (value, error) -> {
                com.caltanor.core.api.responses.PaymentTypesResponse groups = (com.caltanor.core.api.responses.PaymentTypesResponse) value;
                java.util.List none = java.util.Collections.emptyList();
                // A null value, or a null list inside it, becomes an empty list, so the
                // three-argument callback never receives a null list. For example, a null value
                // gives (empty, empty, error).
                return ((Function3) callback).invoke(groups != null && groups.getPresential() != null ? groups.getPresential() : none,
                        groups != null && groups.getOnline() != null ? groups.getOnline() : none, error);
            });
            return Unit.INSTANCE;
        }
        ApiResults.deliver(callResult, null, (Function2) callback);
        return Unit.INSTANCE;
    }
}
