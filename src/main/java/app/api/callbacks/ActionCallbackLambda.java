/*
 * Adapts a one-argument success callback that receives parsed JSON text. It checks that the
 * argument is non-null, then calls the wrapped action with null, so the JSON content is never
 * passed on.
 */
package app.api.callbacks;

import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionCallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 action;

    public ActionCallbackLambda(int i, Function1 function1) {
        super(1);
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds take the same path. A value that is not a JsonText fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                JsonText it = (JsonText) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.action.invoke(null);
                return Unit.INSTANCE;
            default:
                JsonText it2 = (JsonText) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.action.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
