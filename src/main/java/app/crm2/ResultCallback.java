/*
 * Turns a Fuel outcome into a null callback argument. Mode 0 expects a FuelError, while mode 1 and
 * any other value expect a JsonText, and every mode null-checks the argument before invoking the
 * callback with null. An argument of the wrong type for the mode throws ClassCastException, and a
 * null one fails the null check.
 */
package app.crm2;

import com.github.kittinunf.fuel.core.FuelError;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements Function1 {
    public final Function1 callback;
    public final int mode;


    public ResultCallback(int mode, Function1 callback) {
        super(1);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((FuelError) obj, "it");
                callback.invoke(null);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                callback.invoke(null);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                callback.invoke(null);
                return Unit.INSTANCE;
            }
        }
    }

}
