/*
 * Maps a FuelError onto a two-argument callback whose second argument carries the error text,
 * while classId sets the first argument. Case 0 sends null and the HTTP status code as a string.
 * Case 1 sends 0 and the localized message. Any other classId sends null and the localized
 * message.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallbackMapper extends Lambda implements Function1 {
    public final Function2 $callback;
    public final int classId;

    public ErrorCallbackMapper(int i, Function2 function2) {
        super(1);
        this.classId = i;
        this.$callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.$callback;
        FuelError apiError = (FuelError) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(apiError, "it");
                // The status is sent as text; e.g. a 404 response reaches the callback as (null,
                // "404").
                function2.invoke(null, String.valueOf(apiError.getResponse().getStatusCode()));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(apiError, "it");
                function2.invoke(0, apiError.getLocalizedMessage());
                return unit;
            default:
                Intrinsics.checkNotNullParameter(apiError, "it");
                function2.invoke(null, apiError.getLocalizedMessage());
                return unit;
        }
    }
}
