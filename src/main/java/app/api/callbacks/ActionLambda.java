/*
 * Wraps a one-argument action so that a request outcome reaches it as a single value. Kinds 0 and
 * 1 accept parsed JSON text and pass null. Any other kind accepts a network error and passes an
 * empty list.
 */
package app.api.callbacks;

import com.github.kittinunf.fuel.core.FuelError;
import json.JsonText;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 action;

    public ActionLambda(int i, Function1 function1) {
        super(1);
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind is fixed at construction, so the caller must pick the kind that matches the
        // argument type or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                JsonText it = (JsonText) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.action.invoke(null);
                return Unit.INSTANCE;
            case 1:
                JsonText it2 = (JsonText) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.action.invoke(null);
                return Unit.INSTANCE;
            default:
                FuelError it3 = (FuelError) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // On failure the action gets the shared immutable empty list instead of null, so
                // it can iterate the value directly.
                EmptyList emptyList = EmptyList.INSTANCE;
                this.action.invoke(emptyList);
                return Unit.INSTANCE;
        }
    }
}
