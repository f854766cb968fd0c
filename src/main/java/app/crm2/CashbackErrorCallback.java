/*
 * Turns a FuelError into a call on a two-argument callback, with the value argument chosen by
 * kind. Kind 0 sends null with the localized message. Kind 1 and every other kind send an empty
 * list with the message, for callbacks whose value is a list. CashbackResponseHandlerFactory
 * builds kinds 0, 1 and 2 for its failure branches.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CashbackErrorCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function2 callback;

    public CashbackErrorCallback(int kind, Function2 callback) {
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
            case 1: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                // EmptyList.INSTANCE is Kotlin's shared empty list, so no new list is allocated
                // for each failure.
                EmptyList emptyList = EmptyList.INSTANCE;
                String message = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(emptyList, message);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                EmptyList emptyList = EmptyList.INSTANCE;
                String message = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(emptyList, message);
                return Unit.INSTANCE;
            }
        }
    }
}
