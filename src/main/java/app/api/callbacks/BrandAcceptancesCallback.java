/*
 * Reacts to a brand-acceptances response by calling an optional string callback with null. The
 * response is only cast and null-checked and is never forwarded.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandAcceptancesCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public BrandAcceptancesCallback(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BrandAcceptancesResponse) obj, "it");
        Function1<String, Unit> function1 = this.callback;
        // A null callback is allowed and means nothing is notified.
        if (function1 != null) {
            function1.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
