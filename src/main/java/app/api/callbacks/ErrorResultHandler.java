/*
 * Reports to a one-argument callback according to the variant. Variant 0 sends an empty list.
 * Variants 1 and 2 send the localized message of the error, and any other variant sends null.
 * ErrorResultHandlerFactory registers variants 0, 1 and 2 on the failure side. It pairs them with
 * TokenFetchCallback variants 2, 3 and 4 on the success side.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import json.JsonText;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Variants 0, 1 and 2 expect a FuelError. Any other variant expects a JsonText, so a variant must
 * only be registered on the matching result side.
 */
public final class ErrorResultHandler extends Lambda implements Function1 {
    public final Function1 callback;
    public final int variant;

    public ErrorResultHandler(int i, Function1 function1) {
        super(1);
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                // Variant 0 hides the error text and hands back an empty list, so the callback
                // receives a list whatever the outcome.
                this.callback.invoke(EmptyList.INSTANCE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                this.callback.invoke(((FuelError) obj).getLocalizedMessage());
                break;
            case 2:
                Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                this.callback.invoke(((FuelError) obj).getLocalizedMessage());
                break;
            default:
                // The JsonText is checked for null but its content is never read; the callback
                // receives null.
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
