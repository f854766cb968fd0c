package app.crm2;

import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler paired with ErrorCallbackMapper of the same id (PaymentResultObserver case 1):
 * hands the JSON answer to the callback with a null error text.
 */
public final class CrmResultLambda extends Lambda implements Function1 {
    public final int classId;
    public final Function2 $callback;

    public CrmResultLambda(int i, Function2 function2) {
        super(1);
        this.classId = i;
        this.$callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText jsonText = (JsonText) obj;
        Intrinsics.checkNotNullParameter(jsonText, "it");
        this.$callback.invoke(jsonText.obj(), null);
        return Unit.INSTANCE;
    }
}
