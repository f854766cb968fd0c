/*
 * Failure handler that forwards a FuelError's localized message to a two-argument callback. Kind 0
 * sends null as the value. Every other kind sends Kotlin's shared empty list, for callbacks whose
 * value is a list.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallbackDispatcher extends Lambda implements Function1 {
    /**
     * Only 0 is treated specially; 1, 2 or any other value gives the empty-list branch.
     */
    public final int kind;
    public final Function2 callback;

    public ErrorCallbackDispatcher(int kind, Function2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String localizedMessage = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(null, localizedMessage);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                EmptyList emptyList = EmptyList.INSTANCE;
                String localizedMessage = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(emptyList, localizedMessage);
                return Unit.INSTANCE;
            }
        }
    }
}
