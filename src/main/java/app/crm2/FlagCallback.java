/*
 * Success handler whose output is chosen by caseIndex. Index 1 passes Boolean.TRUE, and every
 * other value, including unknown ones, passes null. The JSON content is never read.
 */
package app.crm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;

public final class FlagCallback extends Lambda implements Function1 {
    /**
     * For example, ResultBuilder kind 0 builds FlagCallback(0, action), so that action receives
     * null on success.
     */
    public final int caseIndex;
    public final Function1 callback;

    public FlagCallback(int i, Function1 function1) {
        super(1);
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        JsonText json = (JsonText) obj;
        // Each branch null-checks the JSON first, so a null argument throws for every index.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(json, "it");
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(json, "it");
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(json, "it");
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(json, "it");
                this.callback.invoke(null);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(json, "it");
                this.callback.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
