/*
 * Adapts a two-argument result callback into one-argument handlers, with the behavior picked by
 * the kind fixed at construction. Kinds 0, 1, 3 and the default take a FuelError and forward its
 * localized message as the second argument. Kind 2 takes a MixesCRMResponse and forwards its mix
 * list with a null message. CashbackResultHandler builds these with kinds 0, 1, 3 and 4 for its
 * failure branches.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.api.responses.MixesCRMResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackDispatcher extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;
    public final Function2 callback;

    public CallbackDispatcher(int kind, Function2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "error");
                // Kind 0 reports failure with 0.0 rather than null as the first value, the same
                // value CashbackBalanceFlow sends when its authentication result is null.
                Double d = 0.0;
                String message = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(d, message);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String localizedMessage = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(null, localizedMessage);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((MixesCRMResponse) p1, "it");
                List<Mix> mixes = ((MixesCRMResponse) p1).getOffers().getMixes();
                callback.invoke(mixes, null);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String message = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(null, message);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String msg = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(null, msg);
                return Unit.INSTANCE;
            }
        }
    }
}
