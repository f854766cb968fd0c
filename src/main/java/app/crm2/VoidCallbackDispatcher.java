/*
 * Adapts a one-argument callback to success and failure events, with the argument set by kind.
 * Kind 0 takes a JsonText and kind 1 a FuelError, and both call the callback with null. Kinds 2, 3
 * and any other value take a FuelError and pass whatever its getLocalizedMessage returns.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import json.JsonText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoidCallbackDispatcher extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public VoidCallbackDispatcher(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((JsonText) p1, "it");
                // The JSON body is checked for null but is not read.
                callback.invoke(null);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 drops the error's message, so by the argument alone the callback cannot
                // tell this failure from kind 0's success.
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                callback.invoke(null);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String message = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(message);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String message = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(message);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String str = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(str);
                return Unit.INSTANCE;
            }
        }
    }
}
